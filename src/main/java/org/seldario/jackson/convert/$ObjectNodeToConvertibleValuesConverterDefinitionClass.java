/*
 * Acts as a light handle on the ObjectNodeToConvertibleValuesConverter definition. It holds the
 * bean and definition class names as strings, exposes annotation metadata shared with the
 * definition, and instantiates the definition only when load is called.
 */
package org.seldario.jackson.convert;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class reference for {@link ObjectNodeToConvertibleValuesConverter}
 *
 * @see ObjectNodeToConvertibleValuesConverter
 */
public class $ObjectNodeToConvertibleValuesConverterDefinitionClass extends AbstractBeanDefinitionReference {
     /**
      * Initialized once with this class. The definition's getAnnotationMetadata returns this same
      * field, so there is one metadata object for both.
      */
     public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObjectNodeToConvertibleValuesConverterDefinitionClass$$AnnotationMetadata();
    /**
     * Default constructor
     */
    public $ObjectNodeToConvertibleValuesConverterDefinitionClass() {
        super("org.seldario.jackson.convert.ObjectNodeToConvertibleValuesConverter","org.seldario.jackson.convert.$ObjectNodeToConvertibleValuesConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a new definition; repeated loads do not reuse one.
        return new $ObjectNodeToConvertibleValuesConverterDefinition();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
