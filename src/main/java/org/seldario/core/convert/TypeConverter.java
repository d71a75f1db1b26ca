package org.seldario.core.convert;

import java.util.Optional;

/**
 * Converts objects of a source type to a target type or one of its subtypes.
 *
 * @param <S> the source type
 * @param <T> the target type
 */
public interface TypeConverter<S, T> {

    /**
     * Converts the object.
     *
     * @param object the object
     * @param targetType the type asked for: T or a subtype of T
     * @return an instance of the type asked for, or empty
     */
    Optional<T> convert(S object, Class<T> targetType);
}
