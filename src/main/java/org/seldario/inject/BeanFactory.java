package org.seldario.inject;

import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;

/**
 * Builds a bean, resolving what it needs from the context.
 *
 * @param <T> the bean type
 */
public interface BeanFactory<T> {

    /**
     * Builds one instance of the bean.
     *
     * @param resolutionContext what the context hands down while it builds this bean
     * @param context the context the bean's arguments come from
     * @param definition the definition being built
     * @return the new bean
     */
    Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<T> definition);
}
