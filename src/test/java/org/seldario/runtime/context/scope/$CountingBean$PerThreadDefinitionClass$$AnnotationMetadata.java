/*
 * Holds the annotation data for CountingBean.PerThread in the same five structures as the other
 * scoped beans: declared annotations, annotations that arrive through them, their values, the
 * declared values, and which declared annotation brings each one.
 */
package org.seldario.runtime.context.scope;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * What the processor writes for CountingBean.PerThread: ThreadLocal brings ScopedProxy, and through
 * it Around and Scope; Named brings Qualifier.
 */
public class $CountingBean$PerThreadDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $CountingBean$PerThreadDefinitionClass$$AnnotationMetadata() {
        // Only these two are declared on the class itself.
        super(StringUtils.internSetOf(
                "org.seldario.runtime.context.scope.ThreadLocal",
                "javax.inject.Named"
            ),
            StringUtils.internSetOf(
                "org.seldario.runtime.context.scope.ScopedProxy",
                "org.seldario.aop.Around",
                "javax.inject.Scope",
                "javax.inject.Qualifier"
            ),
            StringUtils.internMapOf(
                "org.seldario.runtime.context.scope.ScopedProxy", Collections.emptyMap(),
                "org.seldario.aop.Around", StringUtils.internMapOf(
                    "proxyTarget", true,
                    "lazy", true
                ),
                "javax.inject.Scope", Collections.emptyMap(),
                "javax.inject.Qualifier", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.runtime.context.scope.ThreadLocal", Collections.emptyMap(),
                "javax.inject.Named", StringUtils.internMapOf(
                    "value", "threadLocal"
                )
            ),
            StringUtils.internMapOf(
                "org.seldario.runtime.context.scope.ScopedProxy", StringUtils.internSetOf("org.seldario.runtime.context.scope.ThreadLocal"),
                "org.seldario.aop.Around", StringUtils.internSetOf("org.seldario.runtime.context.scope.ThreadLocal"),
                "javax.inject.Scope", StringUtils.internSetOf("org.seldario.runtime.context.scope.ThreadLocal"),
                "javax.inject.Qualifier", StringUtils.internSetOf("javax.inject.Named")
            )
        );
    }
}
