/*
 * Supplies the executor-service definition's fixed annotation data, in which EachBean names
 * ExecutorConfiguration and Bean names shutdown as its preDestroy value.
 */
package org.seldario.runtime.executor;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $ExecutorFactory$ExecutorServiceDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $ExecutorFactory$ExecutorServiceDefinitionClass$$AnnotationMetadata() {
        // The preDestroy value shutdown matches the method that the definition's constructor
        // registers. Factory appears in the value map but not in the first set. The last map links
        // both Singleton and Scope to EachBean and Factory.
        super(StringUtils.internSetOf(
                "org.seldario.context.annotation.EachBean",
                "org.seldario.context.annotation.Bean"
            ),
            StringUtils.internSetOf(
                "javax.inject.Singleton",
                "javax.inject.Scope"
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", Collections.emptyMap(),
                "javax.inject.Scope", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.context.annotation.Factory", Collections.emptyMap(),
                "org.seldario.context.annotation.EachBean", StringUtils.internMapOf(
                    "value", "org.seldario.runtime.executor.ExecutorConfiguration"
                ),
                "org.seldario.context.annotation.Bean", StringUtils.internMapOf(
                    "preDestroy", "shutdown"
                )
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton", StringUtils.internSetOf(
                    "org.seldario.context.annotation.EachBean",
                    "org.seldario.context.annotation.Factory"
                ),
                "javax.inject.Scope", StringUtils.internSetOf(
                    "org.seldario.context.annotation.EachBean",
                    "org.seldario.context.annotation.Factory"
                )
            )
        );
    }
}
