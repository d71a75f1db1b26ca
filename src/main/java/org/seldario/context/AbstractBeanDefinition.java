package org.seldario.context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.seldario.core.type.Argument;
import org.seldario.inject.BeanDefinition;

/**
 * The base of generated bean definitions: the bean type, the arguments that its constructor or
 * factory method takes, and the methods to run before it is destroyed.
 *
 * @param <T> the bean type
 */
public abstract class AbstractBeanDefinition<T> implements BeanDefinition<T> {

    private final Class<T> beanType;
    private final Boolean singleton;
    private final Argument[] arguments;
    private final List<Method> preDestroyMethods = new ArrayList<>();

    /**
     * A definition of a bean built by its constructor.
     *
     * @param annotation the scope annotation read from the bean class, or null
     * @param singleton whether the bean is built once
     * @param beanType the bean type
     * @param constructor the constructor
     * @param arguments the constructor's arguments, or null when it takes none
     */
    protected AbstractBeanDefinition(Annotation annotation, boolean singleton, Class<T> beanType, Constructor<T> constructor, Argument[] arguments) {
        this.beanType = beanType;
        this.singleton = singleton;
        this.arguments = arguments;
    }

    /**
     * A definition of a bean made by a factory method; it is a singleton when its metadata says so.
     *
     * @param method the factory method
     * @param arguments the method's arguments, or null when it takes none
     */
    @SuppressWarnings("unchecked")
    protected AbstractBeanDefinition(Method method, Argument[] arguments) {
        this.beanType = (Class<T>) method.getReturnType();
        this.singleton = null;
        this.arguments = arguments;
    }

    @Override
    public Class<T> getBeanType() {
        return beanType;
    }

    @Override
    public boolean isSingleton() {
        return singleton != null ? singleton : getAnnotationMetadata().hasStereotype("javax.inject.Singleton");
    }

    /**
     * Resolves a constructor or factory method argument: the bean that a definition made for each
     * bean of a type is made for, when the argument takes it; else the bean of the argument's type,
     * and of its qualifier's name where it has one.
     *
     * @param resolutionContext what the context hands down for this bean
     * @param context the context
     * @param index the argument's position
     * @return the argument's bean
     */
    protected Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int index) {
        Argument argument = arguments[index];
        Object eachBean = resolutionContext.getEachBean();
        if (eachBean != null && argument.getType().isInstance(eachBean)) {
            return eachBean;
        }
        return context.getBean(argument.getType(), argument.getQualifier());
    }

    /**
     * Injects the bean's fields and methods; the runtime's own beans take everything through their
     * constructors, so the bean is handed back as it is.
     *
     * @param resolutionContext what the context hands down for this bean
     * @param context the context
     * @param bean the new bean
     * @return the bean
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return bean;
    }

    /**
     * Registers a method of the bean to run in {@link #preDestroy}, before the bean is destroyed.
     *
     * @param method the method
     * @param arguments the method's arguments, or null when it takes none
     * @param requiresReflection whether the method must be called through reflection, as all are here
     */
    protected void addPreDestroy(Method method, Argument[] arguments, boolean requiresReflection) {
        preDestroyMethods.add(method);
    }

    /**
     * Runs the registered pre-destroy methods on the bean.
     *
     * @param resolutionContext the resolution context the bean was built with
     * @param context the context
     * @param bean the bean
     * @return the bean
     */
    protected Object preDestroy(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        for (Method method : preDestroyMethods) {
            try {
                method.invoke(bean);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Pre-destroy method " + method.getName() + " of " + beanType.getName() + " failed", e);
            }
        }
        return bean;
    }
}
