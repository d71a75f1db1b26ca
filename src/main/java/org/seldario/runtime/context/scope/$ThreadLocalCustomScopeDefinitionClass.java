/*
 * Refers to the ThreadLocalCustomScope definition by bean and definition class names given as
 * strings. It creates $ThreadLocalCustomScopeDefinition only when load is called.
 */
package org.seldario.runtime.context.scope;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class reference for bean definition "ThreadLocalCustomScope"
 *
*/
public class $ThreadLocalCustomScopeDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Created once when this class initializes. The definition's getAnnotationMetadata returns
     * this same instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ThreadLocalCustomScopeDefinitionClass$$AnnotationMetadata();

    public $ThreadLocalCustomScopeDefinitionClass() {
        super("org.seldario.runtime.context.scope.ThreadLocalCustomScope", "org.seldario.runtime.context.scope.$ThreadLocalCustomScopeDefinition");
    }

    public BeanDefinition load() {
        // Each call builds a new definition object.
        return new $ThreadLocalCustomScopeDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
