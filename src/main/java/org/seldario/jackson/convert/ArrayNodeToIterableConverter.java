package org.seldario.jackson.convert;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.convert.ConversionService;
import org.seldario.core.convert.TypeConverter;

/**
 * Converts an {@link ArrayNode} to a {@link List}, {@link java.util.Set} or
 * {@link java.util.Collection} of its elements as plain values.
 */
@Singleton
public class ArrayNodeToIterableConverter implements TypeConverter<ArrayNode, Iterable> {

    private final ObjectMapper objectMapper;

    /**
     * Creates the converter.
     *
     * @param objectMapper the mapper that reads the elements
     * @param conversionService the context's conversion service
     */
    public ArrayNodeToIterableConverter(ObjectMapper objectMapper, ConversionService conversionService) {
        this.objectMapper = objectMapper;
    }

    @Override
    public Optional<Iterable> convert(ArrayNode node, Class<Iterable> targetType) {
        List<?> elements;
        try {
            elements = objectMapper.treeToValue(node, List.class);
        } catch (JsonProcessingException | IllegalArgumentException e) {
            return Optional.empty();
        }
        if (targetType.isInstance(elements)) {
            return Optional.of(elements);
        }
        return targetType.isAssignableFrom(LinkedHashSet.class) ? Optional.of(new LinkedHashSet<>(elements)) : Optional.empty();
    }
}
