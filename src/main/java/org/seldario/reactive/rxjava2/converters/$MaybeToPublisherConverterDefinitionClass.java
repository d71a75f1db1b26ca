/*
 * Refers to the MaybeToPublisherConverter bean by class-name strings and returns its annotation
 * metadata without creating the definition; load constructs that definition when asked.
 */
package org.seldario.reactive.rxjava2.converters;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class for {@link MaybeToPublisherConverter}
 *
 */
public class $MaybeToPublisherConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Shared with $MaybeToPublisherConverterDefinition, whose getAnnotationMetadata returns this
     * object.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $MaybeToPublisherConverterDefinitionClass$$AnnotationMetadata();

    
    public $MaybeToPublisherConverterDefinitionClass() {
        super("org.seldario.reactive.rxjava2.converters.MaybeToPublisherConverter", "org.seldario.reactive.rxjava2.converters.$MaybeToPublisherConverterDefinition");
    }


    @Override
    public BeanDefinition load() {
        // A new definition is created on each call.
        return new $MaybeToPublisherConverterDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
