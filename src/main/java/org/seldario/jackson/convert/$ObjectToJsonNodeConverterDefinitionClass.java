/*
 * Acts as a light handle on the ObjectToJsonNodeConverter definition. It names both classes as
 * strings, exposes shared annotation metadata, and creates the full definition only when load is
 * called.
 */
package org.seldario.jackson.convert;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class reference for {@link ObjectToJsonNodeConverter}
 *
 * @see ObjectToJsonNodeConverter
 */
public class $ObjectToJsonNodeConverterDefinitionClass extends AbstractBeanDefinitionReference {
     /**
      * Built once at class initialization and returned by the definition's getAnnotationMetadata
      * too, so the object is shared.
      */
     public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObjectToJsonNodeConverterDefinitionClass$$AnnotationMetadata();
    /**
     * Default constructor
     */
    public $ObjectToJsonNodeConverterDefinitionClass() {
        super("org.seldario.jackson.convert.ObjectToJsonNodeConverter","org.seldario.jackson.convert.$ObjectToJsonNodeConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A new definition is created on every call.
        return new $ObjectToJsonNodeConverterDefinition();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
