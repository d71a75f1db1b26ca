/*
 * Names MapToObjectConverter and its definition class as strings and answers metadata queries.
 * $MapToObjectConverterDefinition is not created until load() is called.
 */
package org.seldario.jackson.bind;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

public class $MapToObjectConverterDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * One shared instance, also returned by the definition's getAnnotationMetadata, so metadata
     * can be read before load().
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $MapToObjectConverterDefinitionClass$$AnnotationMetadata();


    public $MapToObjectConverterDefinitionClass() {
        super("org.seldario.jackson.bind.MapToObjectConverter", "org.seldario.jackson.bind.$MapToObjectConverterDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $MapToObjectConverterDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
