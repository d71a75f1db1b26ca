package org.seldario.context;

import java.util.Collection;
import java.util.Optional;

/**
 * Finds beans by type and name.
 */
public interface BeanLocator {

    /**
     * Gives the one bean of the type.
     *
     * @param type the type asked for
     * @param <T> the type
     * @return the bean
     * @throws IllegalStateException when there is none, or several and none primary
     */
    <T> T getBean(Class<T> type);

    /**
     * Gives the bean of the type with the name.
     *
     * @param type the type asked for
     * @param name the bean's name, or null for any
     * @param <T> the type
     * @return the bean
     * @throws IllegalStateException when there is none, or several and none primary
     */
    <T> T getBean(Class<T> type, String name);

    /**
     * Finds the bean of the type with the name.
     *
     * @param type the type asked for
     * @param name the bean's name, or null for any
     * @param <T> the type
     * @return the bean, or empty when there is none
     */
    <T> Optional<T> findBean(Class<T> type, String name);

    /**
     * Gives every bean of the type.
     *
     * @param type the type asked for
     * @param <T> the type
     * @return the beans, in the order their definitions were loaded
     */
    <T> Collection<T> getBeansOfType(Class<T> type);
}
