package org.seldario.core.util;

import java.util.Optional;

/**
 * Named values, each of which may be absent; iterating gives the names.
 *
 * @param <T> the value type
 */
public interface OptionalValues<T> extends Iterable<CharSequence> {

    /**
     * Reads a value.
     *
     * @param name the value's name
     * @return the value, or empty when it is absent
     */
    Optional<T> get(CharSequence name);
}
