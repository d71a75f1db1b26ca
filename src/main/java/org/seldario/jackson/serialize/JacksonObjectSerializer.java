package org.seldario.jackson.serialize;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Optional;

import javax.inject.Singleton;

/**
 * Serializes objects to JSON bytes and back, giving empty where Jackson fails.
 */
@Singleton
public class JacksonObjectSerializer {

    private final ObjectMapper objectMapper;

    /**
     * Creates the serializer.
     *
     * @param objectMapper the mapper
     */
    public JacksonObjectSerializer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Serializes an object.
     *
     * @param object the object
     * @return its JSON, or empty when it cannot be written
     */
    public Optional<byte[]> serialize(Object object) {
        try {
            return Optional.of(objectMapper.writeValueAsBytes(object));
        } catch (IOException e) {
            return Optional.empty();
        }
    }

    /**
     * Deserializes an object.
     *
     * @param bytes its JSON
     * @param type the object's type
     * @param <T> the object's type
     * @return the object, or empty when the bytes are not JSON of the type
     */
    public <T> Optional<T> deserialize(byte[] bytes, Class<T> type) {
        try {
            return Optional.ofNullable(objectMapper.readValue(bytes, type));
        } catch (IOException e) {
            return Optional.empty();
        }
    }
}
