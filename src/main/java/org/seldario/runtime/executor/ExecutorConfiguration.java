package org.seldario.runtime.executor;

import java.util.OptionalInt;

/**
 * The configuration of one executor: the number of threads of its pool, or none for a cached pool.
 */
public class ExecutorConfiguration {

    private final Integer numberOfThreads;

    /**
     * Creates the configuration.
     *
     * @param numberOfThreads the number of threads, or null for a cached pool
     */
    public ExecutorConfiguration(Integer numberOfThreads) {
        this.numberOfThreads = numberOfThreads;
    }

    /**
     * @return the number of threads, or empty for a cached pool
     */
    public OptionalInt getNumberOfThreads() {
        return numberOfThreads == null ? OptionalInt.empty() : OptionalInt.of(numberOfThreads);
    }
}
