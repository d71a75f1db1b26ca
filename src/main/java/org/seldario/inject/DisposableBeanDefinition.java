package org.seldario.inject;

import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;

/**
 * A definition whose beans are released when they are dropped or the context closes.
 *
 * @param <T> the bean type
 */
public interface DisposableBeanDefinition<T> extends BeanDefinition<T> {

    /**
     * Releases a bean that this definition built.
     *
     * @param resolutionContext the resolution context the bean was built with
     * @param context the context that built it
     * @param bean the bean
     * @return the bean
     */
    Object dispose(BeanResolutionContext resolutionContext, BeanContext context, Object bean);
}
