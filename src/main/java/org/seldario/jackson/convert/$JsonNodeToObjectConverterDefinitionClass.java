/*
 * Acts as a light handle on the JsonNodeToObjectConverter definition. It holds both class names as
 * strings, exposes shared annotation metadata, and creates the full definition only when load is
 * called.
 */
package org.seldario.jackson.convert;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class reference for {@link JsonNodeToObjectConverter}
 *
 * @see JsonNodeToObjectConverter
 */
public class $JsonNodeToObjectConverterDefinitionClass extends AbstractBeanDefinitionReference {
     /**
      * Built once during class initialization and returned both here and by the definition's
      * getAnnotationMetadata, so the two share it.
      */
     public static final AnnotationMetadata $ANNOTATION_METADATA = new $JsonNodeToObjectConverterDefinitionClass$$AnnotationMetadata();
    /**
     * Default constructor
     */
    public $JsonNodeToObjectConverterDefinitionClass() {
        super("org.seldario.jackson.convert.JsonNodeToObjectConverter","org.seldario.jackson.convert.$JsonNodeToObjectConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call creates a separate definition object.
        return new $JsonNodeToObjectConverterDefinition();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
