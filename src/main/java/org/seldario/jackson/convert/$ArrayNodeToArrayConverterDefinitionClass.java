/*
 * Acts as a light handle on the ArrayNodeToArrayConverter definition. It names the bean and
 * definition classes as strings, exposes shared annotation metadata, and creates the full
 * definition only when load is called.
 */
package org.seldario.jackson.convert;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class reference for {@link ArrayNodeToArrayConverter}
 *
 * @see ArrayNodeToArrayConverter
 */
public class $ArrayNodeToArrayConverterDefinitionClass extends AbstractBeanDefinitionReference {
     /**
      * Built once when this class initializes and also returned by the definition's
      * getAnnotationMetadata, so both see the same object.
      */
     public static final AnnotationMetadata $ANNOTATION_METADATA = new $ArrayNodeToArrayConverterDefinitionClass$$AnnotationMetadata();
    /**
     * Default constructor
     */
    public $ArrayNodeToArrayConverterDefinitionClass() {
        super("org.seldario.jackson.convert.ArrayNodeToArrayConverter","org.seldario.jackson.convert.$ArrayNodeToArrayConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call creates a new definition; nothing is cached here.
        return new $ArrayNodeToArrayConverterDefinition();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
