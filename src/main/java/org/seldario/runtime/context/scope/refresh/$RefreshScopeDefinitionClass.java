/*
 * Refers to the RefreshScope definition through class names given as strings. load is the only
 * place that constructs $RefreshScopeDefinition.
 */
package org.seldario.runtime.context.scope.refresh;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class reference for bean definition "RefreshScope"
 *
*/
public class $RefreshScopeDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Created once at class initialization and returned by the definition's getAnnotationMetadata
     * too.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $RefreshScopeDefinitionClass$$AnnotationMetadata();

    public $RefreshScopeDefinitionClass() {
        super("org.seldario.runtime.context.scope.refresh.RefreshScope", "org.seldario.runtime.context.scope.refresh.$RefreshScopeDefinition");
    }

    public BeanDefinition load() {
        // Returns a new definition on each call.
        return new $RefreshScopeDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
