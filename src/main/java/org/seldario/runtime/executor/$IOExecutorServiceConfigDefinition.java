/*
 * Tells the context how to build IOExecutorServiceConfig. The no-argument constructor is looked up
 * once, when the class loads, and the public constructor hands it to the superclass with the
 * class's Factory annotation, the singleton flag and no arguments. build() creates the instance
 * directly, then runs the superclass injection on it through a DefaultBeanContext. The annotation
 * metadata is the static instance held by the reference class in the same package.
 */
package org.seldario.runtime.executor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.context.annotation.Factory;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition for a compiled class for dependency injection
 */
public class $IOExecutorServiceConfigDefinition extends AbstractBeanDefinition<IOExecutorServiceConfig> implements BeanFactory<IOExecutorServiceConfig> {
    private static final Constructor $CONSTRUCTOR;


    static {
        try {
            // sneakyThrow lets the checked lookup exception leave the static block without being
            // declared or wrapped.
            $CONSTRUCTOR = IOExecutorServiceConfig.class.getDeclaredConstructor();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected $IOExecutorServiceConfigDefinition(
            Annotation annotation,
            boolean singleton,
            Class beanType,
            Constructor constructor,
            Argument[] arguments
    ) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    public $IOExecutorServiceConfigDefinition() {
        // The arguments are null to match the no-argument constructor found above.
        this(IOExecutorServiceConfig.class.getAnnotation(Factory.class), true, IOExecutorServiceConfig.class, $CONSTRUCTOR, null);
    }

    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Instantiated directly. The ExecutorConfiguration definition's build fetches this bean
        // before calling configuration on it.
        IOExecutorServiceConfig $instance = new IOExecutorServiceConfig();
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The cast needs the context to be a DefaultBeanContext; any other BeanContext throws
        // ClassCastException before injection runs.
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        return super.injectBean(resolutionContext, defaultBeanContext, bean);
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $IOExecutorServiceConfigDefinitionClass.$ANNOTATION_METADATA;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
