/*
 * Starts a context per test and checks scopes through the Counter proxies the context returns. A
 * thread-local bean differs between threads, and a refreshable bean is replaced after
 * RefreshScope.refresh, with the old instance disposed. A keyed refresh drops only beans whose
 * keys it names. The last test checks that refresh blocks on the scope's lock until a call already
 * inside the bean has returned.
 */
package org.seldario.runtime.context.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.seldario.context.DefaultBeanContext;
import org.seldario.runtime.context.scope.refresh.RefreshScope;

class ScopesTest {

    private DefaultBeanContext context;
    private RefreshScope refreshScope;

    @BeforeEach
    void start() {
        context = new DefaultBeanContext().start();
        refreshScope = context.getBean(RefreshScope.class);
    }

    @AfterEach
    void close() {
        context.close();
    }

    @Test
    void threadLocalBeanHasOneInstancePerThread() throws Exception {
        Counter counter = context.getBean(Counter.class, "threadLocal");
        int here = counter.id();

        // The bean comes back as a JDK dynamic proxy, and each call is routed to the instance for
        // the calling thread.
        assertTrue(Proxy.isProxyClass(counter.getClass()));
        assertEquals(here, counter.id());
        assertEquals(here, context.getBean(Counter.class, "threadLocal").id());
        // Packs two ids read on another thread into one int as id * 1000 + id, so 7 becomes 7007;
        // this relies on ids staying below 1000.
        int there = CompletableFuture.supplyAsync(() -> counter.id() * 1000 + counter.id()).get();
        // The quotient is the other thread's id, which must differ from this thread's; the
        // remainder equals it, so both calls there reached one instance.
        assertNotEquals(here, there / 1000);
        assertEquals(there / 1000, there % 1000);
    }

    @Test
    void refreshableBeanIsReplacedOnRefreshAndDisposed() throws Exception {
        Counter counter = context.getBean(Counter.class, "refreshable");
        int first = counter.id();
        assertEquals(first, counter.id());

        // The same proxy resolves a new instance on its next call after refresh.
        refreshScope.refresh();
        int second = counter.id();
        assertNotEquals(first, second);

        // Shutting down the io executor and awaiting termination lets any task queued on it finish
        // before DISPOSED is read: the first instance must be disposed, the current one not.
        ExecutorService io = context.getBean(ExecutorService.class, "io");
        io.shutdown();
        assertTrue(io.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(CountingBean.DISPOSED.contains(first));
        assertFalse(CountingBean.DISPOSED.contains(second));
    }

    @Test
    void refreshDropsTheBeansWhoseKeysItNames() {
        Counter keyed = context.getBean(Counter.class, "keyed");
        Counter unkeyed = context.getBean(Counter.class, "refreshable");
        int keyedFirst = keyed.id();
        int unkeyedFirst = unkeyed.id();

        // "other" is not among the keyed bean's keys, so that bean stays, while the refreshable
        // bean, which has no keys, is dropped anyway.
        refreshScope.refresh("other");
        assertEquals(keyedFirst, keyed.id());
        assertNotEquals(unkeyedFirst, unkeyed.id());

        // Naming "a" now drops the keyed bean as well.
        refreshScope.refresh("other", "a");
        assertNotEquals(keyedFirst, keyed.id());
    }

    @Test
    void refreshWaitsForTheCallInProgress() throws Exception {
        Counter counter = context.getBean(Counter.class, "refreshable");
        int before = counter.id();
        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The call runs on an io thread and stays inside hold until release is counted down.
        Future<Integer> call = context.getBean(ExecutorService.class, "io").submit(() -> counter.hold(entered, release));
        // Continuing only once the call is inside the bean ensures refresh starts while it is in
        // progress.
        assertTrue(entered.await(10, TimeUnit.SECONDS));

        Thread refresh = new Thread(refreshScope::refresh);
        refresh.start();
        // The cast relies on getLock returning a ReentrantReadWriteLock.
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) refreshScope.getLock();
        // Polls every 10 ms, for up to 1000 rounds (about ten seconds), until the refresh thread
        // is queued on the lock behind the call in progress.
        for (int i = 0; i < 1000 && !lock.hasQueuedThread(refresh); i++) {
            Thread.sleep(10);
        }
        assertTrue(lock.hasQueuedThread(refresh));
        assertTrue(refresh.isAlive());

        // Once released, the call still returns the old id, so the instance was not replaced
        // mid-call; refresh then finishes, and the next call sees a new instance.
        release.countDown();
        assertEquals(before, call.get(10, TimeUnit.SECONDS));
        refresh.join(10_000);
        assertFalse(refresh.isAlive());
        assertNotEquals(before, counter.id());
    }
}
