/*
 * Converts objects between types using converters registered per source type. convert walks the
 * object's type hierarchy in the order sourceTypes gives. It uses the first registration whose
 * target type covers the requested type.
 */
package org.seldario.core.convert;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A conversion service that picks the converter registered for the most specific source type of
 * the object: its own class, then its interfaces, then its superclasses and theirs.
 */
public class DefaultConversionService implements ConversionService<DefaultConversionService> {

    /**
     * Keyed by source type. Each list keeps registrations in the order addConverter received them,
     * so a duplicate pair added later is never reached.
     */
    private final Map<Class<?>, List<Registration>> converters = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> convert(Object object, Class<T> targetType) {
        if (object == null) {
            return Optional.empty();
        }
        // An object already of the requested type comes back as is, and no converter is consulted.
        if (targetType.isInstance(object)) {
            return Optional.of((T) object);
        }
        for (Class<?> sourceType : sourceTypes(object.getClass())) {
            for (Registration registration : converters.getOrDefault(sourceType, Collections.emptyList())) {
                // Matches when the requested type is the registered target or a subtype of it, so
                // a registration for Object[] serves a request for String[].
                if (registration.targetType().isAssignableFrom(targetType)) {
                    TypeConverter<Object, T> converter = (TypeConverter<Object, T>) registration.converter();
                    // The first match decides the result: if its converter gives empty or a wrong
                    // type, later registrations and less specific types are not tried.
                    return converter.convert(object, targetType).filter(targetType::isInstance);
                }
            }
        }
        return Optional.empty();
    }

    @Override
    public <S, T> DefaultConversionService addConverter(Class<S> sourceType, Class<T> targetType, TypeConverter<S, T> converter) {
        converters.computeIfAbsent(sourceType, type -> new CopyOnWriteArrayList<>()).add(new Registration(targetType, converter));
        return this;
    }

    /**
     * The type, its interfaces and theirs, then each superclass with its interfaces, most specific
     * first.
     */
    private static Set<Class<?>> sourceTypes(Class<?> type) {
        Set<Class<?>> sourceTypes = new LinkedHashSet<>();
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            sourceTypes.add(current);
            Deque<Class<?>> interfaces = new ArrayDeque<>(List.of(current.getInterfaces()));
            while (!interfaces.isEmpty()) {
                Class<?> next = interfaces.poll();
                // An interface seen before is neither re-added nor re-expanded.
                if (sourceTypes.add(next)) {
                    interfaces.addAll(List.of(next.getInterfaces()));
                }
            }
        }
        return sourceTypes;
    }

    private record Registration(Class<?> targetType, TypeConverter<?, ?> converter) {
    }
}
