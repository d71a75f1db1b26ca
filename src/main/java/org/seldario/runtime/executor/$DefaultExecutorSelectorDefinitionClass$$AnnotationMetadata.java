/*
 * Supplies the selector definition's fixed annotation data as interned sets and maps.
 */
package org.seldario.runtime.executor;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $DefaultExecutorSelectorDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $DefaultExecutorSelectorDefinitionClass$$AnnotationMetadata() {
        // Only Singleton is given directly, with no values; Scope is present through Singleton,
        // since the last map links Scope to it.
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
                "javax.inject.Singleton", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "javax.inject.Scope", StringUtils.internSetOf(
                    "javax.inject.Singleton"
                )
            )
        );
    }
}
