/*
 * Holds the reference that lists the ObjectMapper bean definition for ServiceLoader. Its metadata
 * sits in a static field built once when the class initializes, so it can be read before the
 * definition class is loaded.
 */
package org.seldario.jackson;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $JacksonConfiguration$ObjectMapperDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Every call to getAnnotationMetadata hands back this same shared instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JacksonConfiguration$ObjectMapperDefinitionClass$$AnnotationMetadata();

    public $JacksonConfiguration$ObjectMapperDefinitionClass() {
        // Registered under com.fasterxml.jackson.databind.ObjectMapper, so a lookup by that type
        // matches this reference.
        super("com.fasterxml.jackson.databind.ObjectMapper","org.seldario.jackson.$JacksonConfiguration$ObjectMapperDefinition");
    }

    @Override public BeanDefinition<?> load() {
        // Each call builds a new definition, since the definition itself is not cached here.
        return new $JacksonConfiguration$ObjectMapperDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
