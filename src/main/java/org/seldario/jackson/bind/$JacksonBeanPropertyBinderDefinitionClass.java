/*
 * Names JacksonBeanPropertyBinder and its definition class only as strings and answers metadata
 * queries. $JacksonBeanPropertyBinderDefinition is created only when load() is called.
 */
package org.seldario.jackson.bind;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

public class $JacksonBeanPropertyBinderDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Built once when this class initializes; the definition's getAnnotationMetadata returns this
     * same instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JacksonBeanPropertyBinderDefinitionClass$$AnnotationMetadata();


    public $JacksonBeanPropertyBinderDefinitionClass() {
        super("org.seldario.jackson.bind.JacksonBeanPropertyBinder", "org.seldario.jackson.bind.$JacksonBeanPropertyBinderDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $JacksonBeanPropertyBinderDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
