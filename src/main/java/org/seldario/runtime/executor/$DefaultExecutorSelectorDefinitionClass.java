/*
 * Names DefaultExecutorSelector and its definition class for the context, and creates the full
 * definition only when load is called.
 */
package org.seldario.runtime.executor;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $DefaultExecutorSelectorDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Shared with $DefaultExecutorSelectorDefinition, whose getAnnotationMetadata returns this
     * field.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $DefaultExecutorSelectorDefinitionClass$$AnnotationMetadata();

    public $DefaultExecutorSelectorDefinitionClass() {
        super("org.seldario.runtime.executor.DefaultExecutorSelector","org.seldario.runtime.executor.$DefaultExecutorSelectorDefinition");
    }

    @Override public BeanDefinition<?> load() {
        // A new definition is built on every call.
        return new $DefaultExecutorSelectorDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
