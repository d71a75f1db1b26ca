package org.seldario.core.convert;

import java.util.Optional;

/**
 * Named values, each converted to the type asked for when it is read.
 */
public interface ConvertibleValues {

    /**
     * Reads a value.
     *
     * @param name the value's name
     * @param type the type wanted
     * @param <T> the type wanted
     * @return the converted value, or empty when it is missing or cannot be converted
     */
    <T> Optional<T> get(String name, Class<T> type);
}
