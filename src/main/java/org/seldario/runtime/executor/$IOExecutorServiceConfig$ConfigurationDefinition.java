/*
 * Describes an ExecutorConfiguration bean produced by calling configuration on an
 * IOExecutorServiceConfig bean. build fetches that bean from the context, calls the parameterless
 * method and passes the result through injectBean. The result has the type that
 * $ExecutorFactory$ExecutorServiceDefinition resolves as its argument 0.
 */
package org.seldario.runtime.executor;

import java.lang.reflect.Method;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition for a compiled class for dependency injection
 */
public class $IOExecutorServiceConfig$ConfigurationDefinition extends AbstractBeanDefinition<org.seldario.runtime.executor.ExecutorConfiguration> implements BeanFactory<org.seldario.runtime.executor.ExecutorConfiguration> {
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) beanContext;
        // The owning IOExecutorServiceConfig bean is resolved within the same resolution context
        // before its method is called.
        IOExecutorServiceConfig $factory = defaultBeanContext.getBean(beanResolutionContext,org.seldario.runtime.executor.IOExecutorServiceConfig.class);
        
        // Whatever configuration returns, including null, is passed on to injectBean as is.
        org.seldario.runtime.executor.ExecutorConfiguration $instance = $factory.configuration();
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    protected $IOExecutorServiceConfig$ConfigurationDefinition(Method method, Argument[] arguments) {
        super(method, arguments);
    }

    public $IOExecutorServiceConfig$ConfigurationDefinition() {
        // The null arguments match configuration, which takes no parameters.
        this(ReflectionUtils.getRequiredMethod(IOExecutorServiceConfig.class,"configuration"), null);
    }

    @Override protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Requires a DefaultBeanContext; any other implementation fails this cast.
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        return super.injectBean(resolutionContext, defaultBeanContext, bean);
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $IOExecutorServiceConfig$ConfigurationDefinitionClass.$ANNOTATION_METADATA;
    }
}
