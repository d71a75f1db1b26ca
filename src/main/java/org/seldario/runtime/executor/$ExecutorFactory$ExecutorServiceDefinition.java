/*
 * Describes an ExecutorService bean produced by a method on ExecutorFactory rather than by a
 * constructor. build first obtains the factory bean from the context and resolves an
 * ExecutorConfiguration as argument 0. It then calls executorService with that configuration and
 * passes the result through injectBean. The constructor registers ExecutorService.shutdown as a
 * pre-destroy method, and dispose runs the pre-destroy step and then calls shutdown on the
 * instance.
 */
package org.seldario.runtime.executor;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;
import org.seldario.inject.DisposableBeanDefinition;

/**
 * Definition for a compiled class for dependency injection
 */
public class $ExecutorFactory$ExecutorServiceDefinition extends AbstractBeanDefinition<java.util.concurrent.ExecutorService> implements DisposableBeanDefinition<java.util.concurrent.ExecutorService>, BeanFactory<java.util.concurrent.ExecutorService> {
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) beanContext;
        // The factory bean is resolved within the same resolution context, because its method must
        // be called to produce the executor.
        ExecutorFactory $factory = defaultBeanContext.getBean(beanResolutionContext,ExecutorFactory.class);
        
        // Argument 0 is the executorConfiguration parameter described in the no-argument
        // constructor below.
        ExecutorService $instance = $factory.executorService(
           (ExecutorConfiguration) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0)   
         );
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    protected $ExecutorFactory$ExecutorServiceDefinition(Method method, Argument[] arguments) {
        super(method, arguments);
        // shutdown is looked up by name with no parameter types.
        super.addPreDestroy(ReflectionUtils.getRequiredMethod(ExecutorService.class,"shutdown"), null, false);
    }

    public $ExecutorFactory$ExecutorServiceDefinition() {
        // The executorService method is looked up twice: once as the producing method and once to
        // describe its single parameter, executorConfiguration, at index 0.
        this(ReflectionUtils.getRequiredMethod(ExecutorFactory.class,"executorService", ExecutorConfiguration.class), new Argument[]{ Argument.of(ReflectionUtils.getRequiredMethod(ExecutorFactory.class,"executorService", ExecutorConfiguration.class), "executorConfiguration", 0, null, null) });
    }

    @Override protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        return super.injectBean(resolutionContext, defaultBeanContext, bean);
    }

    @Override public Object dispose(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        ExecutorService $instance = (ExecutorService) bean;
        // Pre-destroy runs before the direct shutdown call; under the ExecutorService contract,
        // calling shutdown again has no additional effect.
        super.preDestroy(resolutionContext, defaultBeanContext,bean);
        $instance.shutdown();
        return $instance;
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $ExecutorFactory$ExecutorServiceDefinitionClass.$ANNOTATION_METADATA;
    }
}
