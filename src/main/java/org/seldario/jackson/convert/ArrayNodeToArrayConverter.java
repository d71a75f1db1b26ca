package org.seldario.jackson.convert;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.convert.TypeConverter;

/**
 * Converts an {@link ArrayNode} to the array type asked for, such as {@code String[]}.
 */
@Singleton
public class ArrayNodeToArrayConverter implements TypeConverter<ArrayNode, Object[]> {

    private final ObjectMapper objectMapper;

    /**
     * Creates the converter.
     *
     * @param objectMapper the mapper that reads the elements
     */
    public ArrayNodeToArrayConverter(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public Optional<Object[]> convert(ArrayNode node, Class<Object[]> targetType) {
        try {
            return Optional.ofNullable(objectMapper.treeToValue(node, targetType));
        } catch (JsonProcessingException | IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
