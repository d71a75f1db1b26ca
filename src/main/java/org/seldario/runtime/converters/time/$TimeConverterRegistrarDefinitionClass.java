/*
 * Lets the context see the registrar's type name, definition class name and annotation metadata
 * before load creates the full definition.
 */
package org.seldario.runtime.converters.time;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $TimeConverterRegistrarDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once at class load; the definition's getAnnotationMetadata returns this same instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $TimeConverterRegistrarDefinitionClass$$AnnotationMetadata();

    public $TimeConverterRegistrarDefinitionClass() {
        super("org.seldario.runtime.converters.time.TimeConverterRegistrar","org.seldario.runtime.converters.time.$TimeConverterRegistrarDefinition");
    }

    @Override public BeanDefinition<?> load() {
        // Each call builds a new definition object.
        return new $TimeConverterRegistrarDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
