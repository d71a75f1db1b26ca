package org.seldario.jackson.bind;

import java.util.Map;
import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.bind.BeanPropertyBinder;
import org.seldario.core.convert.TypeConverter;

/**
 * Converts a {@link Map} of property values to any bean type through the property binder.
 */
@Singleton
public class MapToObjectConverter implements TypeConverter<Map, Object> {

    private final BeanPropertyBinder beanPropertyBinder;

    /**
     * Creates the converter.
     *
     * @param beanPropertyBinder the binder
     */
    public MapToObjectConverter(BeanPropertyBinder beanPropertyBinder) {
        this.beanPropertyBinder = beanPropertyBinder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<Object> convert(Map map, Class<Object> targetType) {
        try {
            return Optional.of(beanPropertyBinder.bind(targetType, map));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
