/*
 * Gives the container a handle on the ObservableToPublisherConverter bean: the constructor records
 * bean and definition class names as strings, getAnnotationMetadata answers from a static
 * instance, and only load creates $ObservableToPublisherConverterDefinition.
 */
package org.seldario.reactive.rxjava2.converters;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class for {@link ObservableToPublisherConverter}
 *
 */
public class $ObservableToPublisherConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Also returned by the definition's getAnnotationMetadata, so both report the same object.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ObservableToPublisherConverterDefinitionClass$$AnnotationMetadata();

    
    public $ObservableToPublisherConverterDefinitionClass() {
        super("org.seldario.reactive.rxjava2.converters.ObservableToPublisherConverter", "org.seldario.reactive.rxjava2.converters.$ObservableToPublisherConverterDefinition");
    }


    @Override
    public BeanDefinition load() {
        // Creates a new definition each time.
        return new $ObservableToPublisherConverterDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
