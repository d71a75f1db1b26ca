/*
 * Names ExecutorService as the bean type and $ExecutorFactory$ExecutorServiceDefinition as its
 * definition, creating that definition only when load is called.
 */
package org.seldario.runtime.executor;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

/**
 * Class metadata for compiled bean injection
 */
public class $ExecutorFactory$ExecutorServiceDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The same instance that the definition's getAnnotationMetadata returns.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ExecutorFactory$ExecutorServiceDefinitionClass$$AnnotationMetadata();

    public $ExecutorFactory$ExecutorServiceDefinitionClass() {
        // The bean type is the JDK interface rather than ExecutorFactory, because the bean is what
        // the factory method returns.
        super("java.util.concurrent.ExecutorService","org.seldario.runtime.executor.$ExecutorFactory$ExecutorServiceDefinition");
    }

    @Override public BeanDefinition<?> load() {
        return new $ExecutorFactory$ExecutorServiceDefinition();
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
