package org.seldario.runtime.context.scope.refresh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.seldario.context.BeanContext;
import org.seldario.context.BeanResolutionContext;
import org.seldario.context.scope.CustomScope;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.DisposableBeanDefinition;
import org.seldario.runtime.context.scope.Refreshable;

/**
 * The scope of {@link Refreshable} beans: one instance per definition until a refresh drops it.
 */
@Singleton
public class RefreshScope implements CustomScope<Refreshable> {

    private static final String REFRESHABLE = Refreshable.class.getName();

    private final BeanContext beanContext;
    private final Executor executorService;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Map<BeanDefinition<?>, Scoped> instances = new HashMap<>();

    /**
     * Creates the scope.
     *
     * @param beanContext the context whose definitions dispose of dropped beans
     * @param executorService the executor that dropped beans are disposed on
     */
    public RefreshScope(BeanContext beanContext, @Named("io") Executor executorService) {
        this.beanContext = beanContext;
        this.executorService = executorService;
    }

    @Override
    public Class<Refreshable> annotationType() {
        return Refreshable.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(BeanResolutionContext resolutionContext, BeanDefinition<T> definition, Provider<T> provider) {
        synchronized (instances) {
            Scoped scoped = instances.get(definition);
            if (scoped == null) {
                scoped = new Scoped(provider.get(), resolutionContext);
                instances.put(definition, scoped);
            }
            return (T) scoped.bean();
        }
    }

    /**
     * Drops, under the write lock, the instances whose {@link Refreshable} keys share one with those
     * given, and those without keys; with no keys given it drops them all. A dropped instance whose
     * definition is disposable is disposed on the executor.
     *
     * @param keys the configuration keys that changed
     */
    public void refresh(String... keys) {
        List<Runnable> disposals = new ArrayList<>();
        lock.writeLock().lock();
        try {
            synchronized (instances) {
                for (Iterator<Map.Entry<BeanDefinition<?>, Scoped>> entries = instances.entrySet().iterator(); entries.hasNext(); ) {
                    Map.Entry<BeanDefinition<?>, Scoped> entry = entries.next();
                    if (refreshes(entry.getKey(), keys)) {
                        entries.remove();
                        if (entry.getKey() instanceof DisposableBeanDefinition<?> disposable) {
                            Scoped scoped = entry.getValue();
                            disposals.add(() -> disposable.dispose(scoped.resolutionContext(), beanContext, scoped.bean()));
                        }
                    }
                }
            }
        } finally {
            lock.writeLock().unlock();
        }
        disposals.forEach(executorService::execute);
    }

    /**
     * @return the lock that a refresh holds for writing and calls to refreshable beans for reading
     */
    public ReadWriteLock getLock() {
        return lock;
    }

    private static boolean refreshes(BeanDefinition<?> definition, String[] keys) {
        String[] beanKeys = (String[]) definition.getAnnotationMetadata().getValue(REFRESHABLE, "value").orElse(new String[0]);
        List<String> given = Arrays.asList(keys);
        return keys.length == 0 || beanKeys.length == 0 || Arrays.stream(beanKeys).anyMatch(given::contains);
    }

    private record Scoped(Object bean, BeanResolutionContext resolutionContext) {
    }
}
