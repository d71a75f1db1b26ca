package org.seldario.runtime.executor;

import java.util.OptionalInt;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.seldario.context.annotation.Bean;
import org.seldario.context.annotation.EachBean;
import org.seldario.context.annotation.Factory;

/**
 * Makes one executor for each executor configuration, named as it.
 */
@Factory
public class ExecutorFactory {

    /**
     * Makes the executor of a configuration, shut down when the context closes.
     *
     * @param executorConfiguration the configuration
     * @return a fixed pool of the configured number of threads, or a cached pool
     */
    @EachBean(ExecutorConfiguration.class)
    @Bean(preDestroy = "shutdown")
    public ExecutorService executorService(ExecutorConfiguration executorConfiguration) {
        OptionalInt numberOfThreads = executorConfiguration.getNumberOfThreads();
        return numberOfThreads.isPresent() ? Executors.newFixedThreadPool(numberOfThreads.getAsInt()) : Executors.newCachedThreadPool();
    }
}
