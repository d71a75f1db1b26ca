/*
 * Registers the JacksonConfiguration bean with the context through a reference: the superclass
 * gets the bean and definition as class names, load() creates the definition only when asked, and
 * one static annotation metadata object serves every call.
 */
package org.seldario.jackson;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $JacksonConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once, when the class initializes; getAnnotationMetadata hands out this same instance
     * each time.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JacksonConfigurationDefinitionClass$$AnnotationMetadata();

    public $JacksonConfigurationDefinitionClass() {
        // Names are strings so JacksonConfiguration is not loaded here.
        super("org.seldario.jackson.JacksonConfiguration","org.seldario.runtime.executor.$JacksonConfigurationDefinition");
    }

    @Override public BeanDefinition<?> load() {
        return new $JacksonConfigurationDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
