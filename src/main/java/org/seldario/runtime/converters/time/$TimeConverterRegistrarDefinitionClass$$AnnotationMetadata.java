/*
 * Holds the registrar definition's fixed annotation data as interned name sets and maps, passed
 * once to DefaultAnnotationMetadata.
 */
package org.seldario.runtime.converters.time;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $TimeConverterRegistrarDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $TimeConverterRegistrarDefinitionClass$$AnnotationMetadata() {
        // Singleton and Requires are given directly, while Scope appears only through Singleton,
        // as the last map shows; the Requires entry holds notEnv as a one-element array containing
        // android.
        super(StringUtils.internSetOf(
                "javax.inject.Singleton",
                "org.seldario.context.annotation.Requires"
            ),
            StringUtils.internSetOf(
                "javax.inject.Scope"
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", Collections.emptyMap(),
                "org.seldario.context.annotation.Requires", StringUtils.internMapOf(
                    "notEnv", new String[]{"android"}
                )
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", StringUtils.internSetOf(
                    "javax.inject.Singleton"
                )
            )
        );
    }
}
