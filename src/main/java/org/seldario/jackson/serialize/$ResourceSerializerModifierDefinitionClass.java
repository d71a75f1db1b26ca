/*
 * Refers to ResourceSerializerModifier and its definition by class-name strings, and creates the
 * definition object only when load is called.
 */
package org.seldario.jackson.serialize;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

@SuppressWarnings("unchecked")
public class $ResourceSerializerModifierDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * $ResourceSerializerModifierDefinition.getAnnotationMetadata returns this same field, so one
     * metadata object serves both classes.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ResourceSerializerModifierDefinitionClass$$AnnotationMetadata();

    public $ResourceSerializerModifierDefinitionClass() {
        super("org.seldario.jackson.serialize.ResourceSerializerModifier",
                "org.seldario.jackson.serialize.$ResourceSerializerModifierDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call constructs a fresh definition; this class keeps none.
        return new $ResourceSerializerModifierDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
