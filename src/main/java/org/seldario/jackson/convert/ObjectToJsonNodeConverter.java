package org.seldario.jackson.convert;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.convert.TypeConverter;

/**
 * Converts any object to its {@link JsonNode} tree.
 */
@Singleton
public class ObjectToJsonNodeConverter implements TypeConverter<Object, JsonNode> {

    private final ObjectMapper objectMapper;

    /**
     * Creates the converter.
     *
     * @param objectMapper the mapper that writes the tree
     */
    public ObjectToJsonNodeConverter(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public Optional<JsonNode> convert(Object object, Class<JsonNode> targetType) {
        try {
            return Optional.ofNullable(objectMapper.valueToTree(object));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
