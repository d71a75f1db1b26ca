package org.seldario.context;

/**
 * A container that loads bean definitions, builds their beans and disposes of them on close.
 */
public interface BeanContext extends BeanLocator, AutoCloseable {

    /**
     * Loads the definitions whose conditions hold.
     *
     * @return this context
     */
    BeanContext start();

    /**
     * Disposes of the beans built, the newest first.
     */
    @Override
    void close();
}
