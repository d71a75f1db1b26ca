package org.seldario.jackson;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $JacksonConfiguration$ObjectMapperDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $JacksonConfiguration$ObjectMapperDefinitionClass$$AnnotationMetadata() {
        // Singleton is declared on the method and supplies the Scope stereotype. In the last map,
        // Scope is reached through both Factory and Singleton. Factory appears among the values
        // even though it is not in the declared set.
        super(StringUtils.internSetOf(
                "javax.inject.Singleton"
            ),
            StringUtils.internSetOf(
                "javax.inject.Scope"
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.context.annotation.Factory", Collections.emptyMap(),
                "javax.inject.Singleton", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", StringUtils.internSetOf(
                    "org.seldario.context.annotation.Factory",
                    "javax.inject.Singleton"
                )
            )
        );
    }
}
