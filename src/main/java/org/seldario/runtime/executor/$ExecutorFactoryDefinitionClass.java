/*
 * Names ExecutorFactory and its definition class for the context, and creates the definition only
 * when load is called.
 */
package org.seldario.runtime.executor;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $ExecutorFactoryDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Read by $ExecutorFactoryDefinition.getAnnotationMetadata, so both return one shared object.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ExecutorFactoryDefinitionClass$$AnnotationMetadata();

    public $ExecutorFactoryDefinitionClass() {
        super("org.seldario.runtime.executor.ExecutorFactory","org.seldario.runtime.executor.$ExecutorFactoryDefinition");
    }

    @Override public BeanDefinition<?> load() {
        // Every call returns a new definition.
        return new $ExecutorFactoryDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
