/*
 * Holds the annotation data for CountingBean.Refreshed in the same five structures as the other
 * scoped beans: declared annotations, annotations that arrive through them, their values, the
 * declared values, and which declared annotation brings each one.
 */
package org.seldario.runtime.context.scope;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * What the processor writes for CountingBean.Refreshed: Refreshable brings ScopedProxy, and through
 * it Around and Scope; Named brings Qualifier.
 */
public class $CountingBean$RefreshedDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $CountingBean$RefreshedDefinitionClass$$AnnotationMetadata() {
        // Only these two are declared on the class itself.
        super(StringUtils.internSetOf(
                "org.seldario.runtime.context.scope.Refreshable",
                "javax.inject.Named"
            ),
            StringUtils.internSetOf(
                "org.seldario.runtime.context.scope.ScopedProxy",
                "org.seldario.aop.Around",
                "javax.inject.Scope",
                "org.seldario.context.annotation.Type",
                "org.seldario.context.annotation.Bean",
                "javax.inject.Qualifier"
            ),
            StringUtils.internMapOf(
                "org.seldario.runtime.context.scope.ScopedProxy", Collections.emptyMap(),
                "org.seldario.aop.Around", StringUtils.internMapOf(
                    "proxyTarget", true,
                    "lazy", true
                ),
                "javax.inject.Scope", Collections.emptyMap(),
                "org.seldario.context.annotation.Type", StringUtils.internMapOf(
                    "value", new String[]{"org.seldario.runtime.context.scope.refresh.RefreshInterceptor"}
                ),
                "org.seldario.context.annotation.Bean", Collections.emptyMap(),
                "javax.inject.Qualifier", Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.runtime.context.scope.Refreshable", Collections.emptyMap(),
                "javax.inject.Named", StringUtils.internMapOf(
                    "value", "refreshable"
                )
            ),
            StringUtils.internMapOf(
                "org.seldario.runtime.context.scope.ScopedProxy", StringUtils.internSetOf("org.seldario.runtime.context.scope.Refreshable"),
                "org.seldario.aop.Around", StringUtils.internSetOf("org.seldario.runtime.context.scope.Refreshable"),
                "javax.inject.Scope", StringUtils.internSetOf("org.seldario.runtime.context.scope.Refreshable"),
                "org.seldario.context.annotation.Type", StringUtils.internSetOf("org.seldario.runtime.context.scope.Refreshable"),
                "org.seldario.context.annotation.Bean", StringUtils.internSetOf("org.seldario.runtime.context.scope.Refreshable"),
                "javax.inject.Qualifier", StringUtils.internSetOf("javax.inject.Named")
            )
        );
    }
}
