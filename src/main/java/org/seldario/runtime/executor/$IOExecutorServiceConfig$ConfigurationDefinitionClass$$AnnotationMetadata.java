/*
 * Supplies the configuration bean's fixed annotation data, which qualifies the bean with the name
 * io and carries a Requires entry naming a property.
 */
package org.seldario.runtime.executor;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $IOExecutorServiceConfig$ConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $IOExecutorServiceConfig$ConfigurationDefinitionClass$$AnnotationMetadata() {
        // Singleton, Bean and Named are given directly, with Named holding the value io. Requires
        // holds missingProperty set to particle.server.executors.io and appears only in the value
        // map. In the last map, Qualifier is linked to Named, Singleton to Factory, and Scope to
        // both Factory and Singleton.
        super(StringUtils.internSetOf(
                "javax.inject.Singleton",
                "org.seldario.context.annotation.Bean",
                "javax.inject.Named"
            ),
            StringUtils.internSetOf(
                "javax.inject.Qualifier",
                "javax.inject.Scope"
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", Collections.emptyMap(),
                "javax.inject.Qualifier", Collections.emptyMap(),
                "javax.inject.Scope", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.context.annotation.Requires", StringUtils.internMapOf(
                    "missingProperty", "particle.server.executors.io"
                ),
                "javax.inject.Named", StringUtils.internMapOf(
                    "value", "io"
                ),
                "org.seldario.context.annotation.Factory", Collections.emptyMap(),
                "javax.inject.Singleton", Collections.emptyMap(),
                "org.seldario.context.annotation.Bean", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Qualifier", StringUtils.internSetOf(
                    "javax.inject.Named"
                ),
                "javax.inject.Singleton", StringUtils.internSetOf(
                    "org.seldario.context.annotation.Factory"
                ),
                "javax.inject.Scope", StringUtils.internSetOf(
                    "org.seldario.context.annotation.Factory",
                    "javax.inject.Singleton"
                )
            )
        );
    }
}
