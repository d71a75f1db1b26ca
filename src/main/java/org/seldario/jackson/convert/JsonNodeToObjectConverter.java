package org.seldario.jackson.convert;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.convert.TypeConverter;

/**
 * Converts a {@link JsonNode} to any type, as the mapper reads it.
 */
@Singleton
public class JsonNodeToObjectConverter implements TypeConverter<JsonNode, Object> {

    private final ObjectMapper objectMapper;

    /**
     * Creates the converter.
     *
     * @param objectMapper the mapper that reads the node
     */
    public JsonNodeToObjectConverter(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public Optional<Object> convert(JsonNode node, Class<Object> targetType) {
        try {
            return Optional.ofNullable(objectMapper.treeToValue(node, targetType));
        } catch (JsonProcessingException | IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
