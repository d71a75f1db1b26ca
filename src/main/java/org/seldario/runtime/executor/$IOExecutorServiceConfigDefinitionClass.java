/*
 * Registers the IOExecutorServiceConfig bean with the context through a reference: load() creates
 * its definition on demand, and the one static annotation metadata object is the same one the
 * definition's getAnnotationMetadata returns.
 */
package org.seldario.runtime.executor;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $IOExecutorServiceConfigDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $IOExecutorServiceConfigDefinitionClass$$AnnotationMetadata();

    public $IOExecutorServiceConfigDefinitionClass() {
        // Names are strings so IOExecutorServiceConfig is not loaded here.
        super("org.seldario.runtime.executor.IOExecutorServiceConfig","org.seldario.runtime.executor.$IOExecutorServiceConfigDefinition");
    }

    /**
     * Each call creates a new definition instance.
     */
    @Override public BeanDefinition<?> load() {
        return new $IOExecutorServiceConfigDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
