/*
 * Refers to OptionalValuesSerializer and its definition by class-name strings, and builds the
 * definition object only inside load.
 */
package org.seldario.jackson.serialize;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

@SuppressWarnings("unchecked")
public class $OptionalValuesSerializerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Also returned by $OptionalValuesSerializerDefinition.getAnnotationMetadata, so both answer
     * from this single instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $OptionalValuesSerializerDefinitionClass$$AnnotationMetadata();

    public $OptionalValuesSerializerDefinitionClass() {
        super("org.seldario.jackson.serialize.OptionalValuesSerializer",
                "org.seldario.jackson.serialize.$OptionalValuesSerializerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A new definition is made on each call, with no caching.
        return new $OptionalValuesSerializerDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
