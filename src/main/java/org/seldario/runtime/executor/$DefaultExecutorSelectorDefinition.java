/*
 * Tells the injection context how to create a singleton DefaultExecutorSelector that needs a
 * BeanLocator. The one-parameter constructor is looked up at class load and its single parameter
 * is described as argument 0. build resolves that argument from the context, calls the constructor
 * and passes the result through injectBean.
 */
package org.seldario.runtime.executor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import javax.inject.Singleton;

import org.seldario.context.AbstractBeanDefinition;
import org.seldario.context.BeanContext;
import org.seldario.context.BeanLocator;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;

/**
 * Definition for a compiled class for dependency injection
 */
public class $DefaultExecutorSelectorDefinition extends AbstractBeanDefinition<DefaultExecutorSelector> implements BeanFactory<DefaultExecutorSelector> {
    private static final Constructor $CONSTRUCTOR;


    static {
        try {
            // Must match the constructor called in build; if no constructor taking a BeanLocator
            // exists, class initialization fails.
            $CONSTRUCTOR = DefaultExecutorSelector.class.getDeclaredConstructor(BeanLocator.class);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    protected $DefaultExecutorSelectorDefinition(
            Annotation annotation,
            boolean singleton,
            Class beanType,
            Constructor constructor,
            Argument[] arguments
    ) {
        super(annotation, singleton, beanType, constructor, arguments);
    }

    public $DefaultExecutorSelectorDefinition() {
        // The name beanLocator and index 0 describe the only constructor parameter; build asks the
        // base class for the bean at this same index.
        this(DefaultExecutorSelector.class.getAnnotation(Singleton.class), true, DefaultExecutorSelector.class, $CONSTRUCTOR, new Argument[]{ Argument.of($CONSTRUCTOR, "beanLocator", 0, null, null) });
    }

    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // The argument is resolved within the current resolution context and cast to BeanLocator
        // before the constructor runs.
        DefaultExecutorSelector $instance = new DefaultExecutorSelector((BeanLocator) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0));
        return injectBean(beanResolutionContext, beanContext, $instance);
    }

    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Any other BeanContext implementation fails this cast with a ClassCastException.
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext) context;
        return super.injectBean(resolutionContext, defaultBeanContext, bean);
    }

    @Override public AnnotationMetadata getAnnotationMetadata() {
        return $DefaultExecutorSelectorDefinitionClass.$ANNOTATION_METADATA;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
