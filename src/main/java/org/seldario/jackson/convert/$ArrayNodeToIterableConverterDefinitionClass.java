/*
 * Acts as a light handle on the ArrayNodeToIterableConverter definition. It names both classes as
 * strings, exposes the shared annotation metadata, and builds the full definition only when load
 * is called.
 */
package org.seldario.jackson.convert;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class reference for {@link ArrayNodeToIterableConverter}
 *
 * @see ArrayNodeToIterableConverter
 */
public class $ArrayNodeToIterableConverterDefinitionClass extends AbstractBeanDefinitionReference {
     /**
      * Created once when this class initializes. The definition's getAnnotationMetadata returns
      * this same field, so both share the instance.
      */
     public static final AnnotationMetadata $ANNOTATION_METADATA = new $ArrayNodeToIterableConverterDefinitionClass$$AnnotationMetadata();
    /**
     * Default constructor
     */
    public $ArrayNodeToIterableConverterDefinitionClass() {
        super("org.seldario.jackson.convert.ArrayNodeToIterableConverter","org.seldario.jackson.convert.$ArrayNodeToIterableConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A fresh definition is created on every call.
        return new $ArrayNodeToIterableConverterDefinition();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
