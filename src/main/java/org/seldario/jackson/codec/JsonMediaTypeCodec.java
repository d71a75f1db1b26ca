package org.seldario.jackson.codec;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.inject.Singleton;

/**
 * Encodes objects to JSON and decodes them from it through the context's mapper.
 */
@Singleton
public class JsonMediaTypeCodec {

    private final ObjectMapper objectMapper;

    /**
     * Creates the codec.
     *
     * @param objectMapper the mapper
     */
    public JsonMediaTypeCodec(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Encodes an object.
     *
     * @param object the object
     * @return its JSON
     * @throws UncheckedIOException with Jackson's message when the object cannot be written
     */
    public byte[] encode(Object object) {
        try {
            return objectMapper.writeValueAsBytes(object);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e.getMessage(), e);
        }
    }

    /**
     * Decodes an object.
     *
     * @param type the object's type
     * @param json its JSON
     * @param <T> the object's type
     * @return the object
     * @throws UncheckedIOException with Jackson's message when the text is not JSON of the type
     */
    public <T> T decode(Class<T> type, byte[] json) {
        try {
            return objectMapper.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e.getMessage(), e);
        }
    }
}
