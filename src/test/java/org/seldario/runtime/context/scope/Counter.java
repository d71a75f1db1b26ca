package org.seldario.runtime.context.scope;

import java.util.concurrent.CountDownLatch;

/**
 * The interface the scoped test beans are asked for, and so proxied through.
 */
public interface Counter {

    int id();

    int hold(CountDownLatch entered, CountDownLatch release) throws InterruptedException;
}
