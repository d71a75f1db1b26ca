/*
 * References the PublisherToFlowableConverter bean by its class-name strings and serves annotation
 * metadata from a static field, leaving creation of $PublisherToFlowableConverterDefinition to
 * load.
 */
package org.seldario.reactive.rxjava2.converters;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Bean definition class for {@link PublisherToFlowableConverter}
 *
 */
public class $PublisherToFlowableConverterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Created once when this class initializes; the definition's getAnnotationMetadata returns it
     * too.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $PublisherToFlowableConverterDefinitionClass$$AnnotationMetadata();

    
    public $PublisherToFlowableConverterDefinitionClass() {
        super("org.seldario.reactive.rxjava2.converters.PublisherToFlowableConverter", "org.seldario.reactive.rxjava2.converters.$PublisherToFlowableConverterDefinition");
    }


    @Override
    public BeanDefinition load() {
        // Every call builds a separate definition object.
        return new $PublisherToFlowableConverterDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
