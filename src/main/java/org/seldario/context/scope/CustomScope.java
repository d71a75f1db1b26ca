package org.seldario.context.scope;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

import org.seldario.context.BeanResolutionContext;
import org.seldario.inject.BeanDefinition;

/**
 * A scope that keeps the instances of the beans whose metadata carries its annotation.
 *
 * @param <A> the scope's annotation
 */
public interface CustomScope<A extends Annotation> {

    /**
     * @return the annotation that puts a bean in this scope
     */
    Class<A> annotationType();

    /**
     * Gives the scope's instance of the bean, creating it through the provider when there is none.
     *
     * @param resolutionContext what the context hands down for this bean
     * @param definition the bean's definition
     * @param provider creates a new instance
     * @param <T> the bean type
     * @return the instance
     */
    <T> T get(BeanResolutionContext resolutionContext, BeanDefinition<T> definition, Provider<T> provider);
}
