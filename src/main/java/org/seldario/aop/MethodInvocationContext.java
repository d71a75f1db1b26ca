package org.seldario.aop;

/**
 * A call made through a proxied bean, on its way through the interceptors to the target.
 */
public interface MethodInvocationContext {

    /**
     * Passes the call to the next interceptor, or to the target after the last.
     *
     * @return the call's result
     */
    Object proceed();
}
