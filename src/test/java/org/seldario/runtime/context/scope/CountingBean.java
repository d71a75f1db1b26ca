/*
 * Each instance takes the next number from a static counter when it is constructed, so tests can
 * tell instances apart by id, and dispose records that id in a shared list. hold lets a test keep
 * a call open: it signals entered, then waits on release for up to ten seconds before returning
 * the id. The three nested subclasses add only scope and name annotations.
 */
package org.seldario.runtime.context.scope;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Named;

/**
 * A bean that numbers its instances and records those disposed; one subclass for each scope.
 */
public class CountingBean implements Counter {

    /**
     * Shared by every subclass and never reset, so ids keep rising across tests and no two
     * instances share one.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    /**
     * A concurrent list, because dispose may add to it on a different thread from the test that
     * reads it.
     */
    static final List<Integer> DISPOSED = new CopyOnWriteArrayList<>();

    private final int id = SEQUENCE.incrementAndGet();

    @Override
    public int id() {
        return id;
    }

    @Override
    public int hold(CountDownLatch entered, CountDownLatch release) throws InterruptedException {
        entered.countDown();
        // The result of await is ignored: after the ten seconds run out, the id is returned
        // anyway.
        release.await(10, TimeUnit.SECONDS);
        return id;
    }

    void dispose() {
        DISPOSED.add(id);
    }

    @ThreadLocal
    @Named("threadLocal")
    public static class PerThread extends CountingBean {
    }

    @Refreshable
    @Named("refreshable")
    public static class Refreshed extends CountingBean {
    }

    /**
     * Carries the refresh key "a", unlike Refreshed, which carries none.
     */
    @Refreshable("a")
    @Named("keyed")
    public static class Keyed extends CountingBean {
    }
}
