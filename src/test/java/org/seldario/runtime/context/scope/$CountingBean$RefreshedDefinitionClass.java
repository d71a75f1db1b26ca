/*
 * Refers to CountingBean.Refreshed and its definition by binary class name, and load returns a new
 * definition on each call. The reference and the definition share the single metadata instance
 * held in the static field.
 */
package org.seldario.runtime.context.scope;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class reference for bean definition "CountingBean.Refreshed"
 */
public class $CountingBean$RefreshedDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Created once, when the class is initialized, and read by $CountingBean$RefreshedDefinition
     * too.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CountingBean$RefreshedDefinitionClass$$AnnotationMetadata();

    public $CountingBean$RefreshedDefinitionClass() {
        // The "$" separates the nested class from CountingBean in binary names.
        super("org.seldario.runtime.context.scope.CountingBean$Refreshed", "org.seldario.runtime.context.scope.$CountingBean$RefreshedDefinition");
    }

    /**
     * Each call creates a fresh definition object.
     */
    public BeanDefinition load() {
        return new $CountingBean$RefreshedDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
