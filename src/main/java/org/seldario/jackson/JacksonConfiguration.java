package org.seldario.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import javax.inject.Singleton;

import org.seldario.context.annotation.Factory;
import org.seldario.core.util.OptionalValues;
import org.seldario.jackson.serialize.OptionalValuesSerializer;
import org.seldario.jackson.serialize.ResourceSerializerModifier;

/**
 * Makes the context's {@link ObjectMapper}.
 */
@Factory
public class JacksonConfiguration {

    /**
     * Makes the mapper, with the serializer of {@link OptionalValues} and the modifier of resource
     * beans registered in one module.
     *
     * @param optionalValuesSerializer the serializer of optional values
     * @param resourceSerializerModifier the modifier of resource beans
     * @return the mapper
     */
    @Singleton
    public ObjectMapper objectMapper(OptionalValuesSerializer optionalValuesSerializer, ResourceSerializerModifier resourceSerializerModifier) {
        SimpleModule module = new SimpleModule();
        module.addSerializer(OptionalValues.class, optionalValuesSerializer);
        module.setSerializerModifier(resourceSerializerModifier);
        return new ObjectMapper().registerModule(module);
    }
}
