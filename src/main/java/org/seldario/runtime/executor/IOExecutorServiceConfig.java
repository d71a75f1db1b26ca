package org.seldario.runtime.executor;

import javax.inject.Named;
import javax.inject.Singleton;

import org.seldario.context.annotation.Bean;
import org.seldario.context.annotation.Factory;
import org.seldario.context.annotation.Requires;

/**
 * Configures the executor named io, unless the property
 * {@code particle.server.executors.io} is set.
 */
@Factory
public class IOExecutorServiceConfig {

    /**
     * The io executor's configuration: a cached pool, as IO work blocks.
     *
     * @return the configuration
     */
    @Singleton
    @Bean
    @Named("io")
    @Requires(missingProperty = "particle.server.executors.io")
    public ExecutorConfiguration configuration() {
        return new ExecutorConfiguration(null);
    }
}
