/*
 * Refers to the PublisherToFluxConverter bean by class-name strings and exposes its annotation
 * metadata, so the Requires condition can be read before load creates the full definition.
 */
package org.seldario.reactive.reactor.converters;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class for {@link PublisherToFluxConverter}
 *
 */
public class $PublisherToFluxConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Same instance that $PublisherToFluxConverterDefinition returns from getAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $PublisherToFluxConverterDefinitionClass$$AnnotationMetadata();

    
    public $PublisherToFluxConverterDefinitionClass() {
        super("org.seldario.reactive.reactor.converters.PublisherToFluxConverter", "org.seldario.reactive.reactor.converters.$PublisherToFluxConverterDefinition");
    }


    @Override
    public BeanDefinition load() {
        // Builds a new definition on every call.
        return new $PublisherToFluxConverterDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
