package org.seldario.core.convert;

import java.util.Optional;

/**
 * Converts objects from one type to another through the converters registered with it.
 *
 * @param <Impl> the implementation, returned by {@link #addConverter} for chaining
 */
public interface ConversionService<Impl extends ConversionService> {

    /**
     * Converts an object to the target type.
     *
     * @param object the object
     * @param targetType the type wanted
     * @param <T> the type wanted
     * @return the converted object, or empty when no converter gives one
     */
    <T> Optional<T> convert(Object object, Class<T> targetType);

    /**
     * Registers a converter; it is asked for the target type and for any of its subtypes.
     *
     * @param sourceType the type converted from
     * @param targetType the type converted to
     * @param converter the converter
     * @param <S> the source type
     * @param <T> the target type
     * @return this service
     */
    <S, T> Impl addConverter(Class<S> sourceType, Class<T> targetType, TypeConverter<S, T> converter);
}
