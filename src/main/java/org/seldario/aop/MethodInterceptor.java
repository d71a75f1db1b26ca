package org.seldario.aop;

/**
 * Runs around a call made through a proxied bean.
 */
public interface MethodInterceptor {

    /**
     * Intercepts the call.
     *
     * @param context the call; {@link MethodInvocationContext#proceed()} passes it on
     * @return the call's result
     */
    Object intercept(MethodInvocationContext context);
}
