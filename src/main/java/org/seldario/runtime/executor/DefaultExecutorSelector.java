package org.seldario.runtime.executor;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

import org.seldario.context.BeanLocator;

/**
 * Selects an executor by its name.
 */
@Singleton
public class DefaultExecutorSelector {

    private final BeanLocator beanLocator;

    /**
     * Creates the selector.
     *
     * @param beanLocator where the executors are found
     */
    public DefaultExecutorSelector(BeanLocator beanLocator) {
        this.beanLocator = beanLocator;
    }

    /**
     * Selects the executor of the name.
     *
     * @param name the executor's name
     * @return the executor, or empty when there is none of that name
     */
    public Optional<ExecutorService> select(String name) {
        return beanLocator.findBean(ExecutorService.class, name);
    }
}
