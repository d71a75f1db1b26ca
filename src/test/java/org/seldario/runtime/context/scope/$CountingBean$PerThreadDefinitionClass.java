/*
 * Refers to CountingBean.PerThread and its definition by binary class name, and load returns a new
 * definition on each call. The reference and the definition share the single metadata instance
 * held in the static field.
 */
package org.seldario.runtime.context.scope;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class reference for bean definition "CountingBean.PerThread"
 */
public class $CountingBean$PerThreadDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Created once, when the class is initialized, and read by $CountingBean$PerThreadDefinition
     * too.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CountingBean$PerThreadDefinitionClass$$AnnotationMetadata();

    public $CountingBean$PerThreadDefinitionClass() {
        // The "$" separates the nested class from CountingBean in binary names.
        super("org.seldario.runtime.context.scope.CountingBean$PerThread", "org.seldario.runtime.context.scope.$CountingBean$PerThreadDefinition");
    }

    /**
     * Each call creates a fresh definition object.
     */
    public BeanDefinition load() {
        return new $CountingBean$PerThreadDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
