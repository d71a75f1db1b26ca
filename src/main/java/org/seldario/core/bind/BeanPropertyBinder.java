package org.seldario.core.bind;

import java.util.Map;

/**
 * Binds a map of property values to a new bean.
 */
public interface BeanPropertyBinder {

    /**
     * Creates a bean of the type from the values.
     *
     * @param type the bean type
     * @param source the property values; a key may be a dotted path to a nested property
     * @param <T> the bean type
     * @return the bean
     * @throws IllegalArgumentException naming the property when a value does not fit
     */
    <T> T bind(Class<T> type, Map<String, ?> source);
}
