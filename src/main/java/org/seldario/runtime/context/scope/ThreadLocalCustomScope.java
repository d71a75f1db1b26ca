/*
 * Implements the custom scope for the ThreadLocal annotation by keeping, for each thread, a map
 * from bean definition to instance. get reads the calling thread's map and calls the provider only
 * on a miss.
 */
package org.seldario.runtime.context.scope;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.seldario.context.BeanResolutionContext;
import org.seldario.context.scope.CustomScope;
import org.seldario.inject.BeanDefinition;

/**
 * The scope of {@link ThreadLocal} beans: one instance per thread and definition, created on that
 * thread's first use.
 */
@Singleton
public class ThreadLocalCustomScope implements CustomScope<ThreadLocal> {

    /**
     * Fully qualified because the simple name ThreadLocal means the scope annotation here.
     * withInitial gives each thread its own empty HashMap, which only that thread reaches, so it
     * needs no locking.
     */
    private final java.lang.ThreadLocal<Map<BeanDefinition<?>, Object>> instances = java.lang.ThreadLocal.withInitial(HashMap::new);

    @Override
    public Class<ThreadLocal> annotationType() {
        return ThreadLocal.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(BeanResolutionContext resolutionContext, BeanDefinition<T> definition, Provider<T> provider) {
        Map<BeanDefinition<?>, Object> threadInstances = instances.get();
        Object instance = threadInstances.get(definition);
        // A provider that returns null is not cached, so it is called again on the next lookup.
        if (instance == null) {
            instance = provider.get();
            threadInstances.put(definition, instance);
        }
        return (T) instance;
    }
}
