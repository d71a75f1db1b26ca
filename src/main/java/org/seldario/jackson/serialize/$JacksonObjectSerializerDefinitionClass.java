/*
 * Names JacksonObjectSerializer and its definition class as strings, and creates the definition
 * object only when load is called.
 */
package org.seldario.jackson.serialize;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

@SuppressWarnings("unchecked")
public class $JacksonObjectSerializerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * The definition's getAnnotationMetadata returns this same field, so the reference and the
     * definition share one metadata object.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $JacksonObjectSerializerDefinitionClass$$AnnotationMetadata();

    public $JacksonObjectSerializerDefinitionClass() {
        super("org.seldario.jackson.serialize.JacksonObjectSerializer",
                "org.seldario.jackson.serialize.$JacksonObjectSerializerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Every call returns a new definition; nothing is cached here.
        return new $JacksonObjectSerializerDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
