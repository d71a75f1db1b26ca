/*
 * Refers to the RefreshInterceptor definition by class names held as strings. It only constructs
 * $RefreshInterceptorDefinition when load runs.
 */
package org.seldario.runtime.context.scope.refresh;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class reference for bean definition "RefreshInterceptor"
 *
*/
public class $RefreshInterceptorDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once during class initialization. The definition's getAnnotationMetadata returns this
     * same object.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $RefreshInterceptorDefinitionClass$$AnnotationMetadata();

    public $RefreshInterceptorDefinitionClass() {
        super("org.seldario.runtime.context.scope.refresh.RefreshInterceptor", "org.seldario.runtime.context.scope.refresh.$RefreshInterceptorDefinition");
    }

    public BeanDefinition load() {
        // A new definition is created on every call.
        return new $RefreshInterceptorDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
