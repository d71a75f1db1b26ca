/*
 * Holds fixed annotation metadata for the RefreshInterceptor definition, naming
 * javax.inject.Singleton and javax.inject.Scope, neither with attribute values.
 */
package org.seldario.runtime.context.scope.refresh;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * Additional annotation metadata for bean definition class $RefreshInterceptorDefinitionClass
 *
*/
public class $RefreshInterceptorDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $RefreshInterceptorDefinitionClass$$AnnotationMetadata() {
        // The flat arrays are read as key and value pairs. The final entry records Scope as
        // reached through Singleton, which is itself annotated with Scope.
        super(StringUtils.internSetOf(new Object[]{"javax.inject.Singleton"}),
            StringUtils.internSetOf(new Object[]{"javax.inject.Scope"}),
            StringUtils.internMapOf(new Object[]{"javax.inject.Scope", Collections.emptyMap()}),
            StringUtils.internMapOf(new Object[]{"javax.inject.Singleton", Collections.emptyMap()}),
            StringUtils.internMapOf(new Object[]{"javax.inject.Scope",
                StringUtils.internSetOf(new Object[]{"javax.inject.Singleton"})}));
    }
}
