package org.seldario.runtime.context.scope.refresh;

import java.util.concurrent.locks.Lock;

import javax.inject.Singleton;

import org.seldario.aop.MethodInterceptor;
import org.seldario.aop.MethodInvocationContext;

/**
 * Holds the refresh scope's read lock while a call to a refreshable bean proceeds, so that a call
 * never meets a refresh half done and a refresh waits for the calls in progress.
 */
@Singleton
public class RefreshInterceptor implements MethodInterceptor {

    private final RefreshScope refreshScope;

    /**
     * Creates the interceptor.
     *
     * @param refreshScope the scope whose lock it takes
     */
    public RefreshInterceptor(RefreshScope refreshScope) {
        this.refreshScope = refreshScope;
    }

    @Override
    public Object intercept(MethodInvocationContext context) {
        Lock readLock = refreshScope.getLock().readLock();
        readLock.lock();
        try {
            return context.proceed();
        } finally {
            readLock.unlock();
        }
    }
}
