/*
 * Names JsonMediaTypeCodec and its definition class as strings and answers metadata queries. A
 * $JsonMediaTypeCodecDefinition is created only when load() is called.
 */
package org.seldario.jackson.codec;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

public class $JsonMediaTypeCodecDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Created once at class initialization and shared with the definition's getAnnotationMetadata,
     * so it is readable before load().
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JsonMediaTypeCodecDefinitionClass$$AnnotationMetadata();


    public $JsonMediaTypeCodecDefinitionClass() {
        super("org.seldario.jackson.codec.JsonMediaTypeCodec", "org.seldario.jackson.codec.$JsonMediaTypeCodecDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $JsonMediaTypeCodecDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
