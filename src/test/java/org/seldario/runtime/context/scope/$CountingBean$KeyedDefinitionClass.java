/*
 * Refers to CountingBean.Keyed and its definition by binary class name, and load builds a new
 * definition on each call. The reference and the definition both answer getAnnotationMetadata with
 * the single static instance held here.
 */
package org.seldario.runtime.context.scope;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class reference for bean definition "CountingBean.Keyed"
 */
public class $CountingBean$KeyedDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Created once, when the class is initialized; $CountingBean$KeyedDefinition reads this same
     * field.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CountingBean$KeyedDefinitionClass$$AnnotationMetadata();

    public $CountingBean$KeyedDefinitionClass() {
        // Binary names use "$" for the nested class, as Class.forName expects.
        super("org.seldario.runtime.context.scope.CountingBean$Keyed", "org.seldario.runtime.context.scope.$CountingBean$KeyedDefinition");
    }

    public BeanDefinition load() {
        return new $CountingBean$KeyedDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
