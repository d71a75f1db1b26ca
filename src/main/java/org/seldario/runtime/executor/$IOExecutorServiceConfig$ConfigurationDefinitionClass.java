/*
 * Names ExecutorConfiguration as the bean type and
 * $IOExecutorServiceConfig$ConfigurationDefinition as its definition, which load creates on
 * demand.
 */
package org.seldario.runtime.executor;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $IOExecutorServiceConfig$ConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * Shared with the definition, whose getAnnotationMetadata returns this field.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $IOExecutorServiceConfig$ConfigurationDefinitionClass$$AnnotationMetadata();

    public $IOExecutorServiceConfig$ConfigurationDefinitionClass() {
        // The bean type is ExecutorConfiguration, the return type of configuration, not
        // IOExecutorServiceConfig.
        super("org.seldario.runtime.executor.ExecutorConfiguration","org.seldario.runtime.executor.$IOExecutorServiceConfig$ConfigurationDefinition");
    }

    @Override public BeanDefinition<?> load() {
        // A new definition is built on each call.
        return new $IOExecutorServiceConfig$ConfigurationDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
