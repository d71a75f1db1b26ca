/*
 * Writes an OptionalValues as one JSON object by iterating its names, looking each up, and writing
 * a field only for values that are present. Each value goes through the provider's default
 * serializer for its runtime type.
 */
package org.seldario.jackson.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.util.OptionalValues;

/**
 * Writes {@link OptionalValues} as one JSON object with a field for each value present.
 */
@Singleton
public class OptionalValuesSerializer extends StdSerializer<OptionalValues> {

    /**
     * Creates the serializer.
     */
    public OptionalValuesSerializer() {
        super(OptionalValues.class);
    }

    @Override
    public void serialize(OptionalValues values, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeStartObject();
        // Iteration yields names as Object. Each must be a CharSequence, or the cast on the next
        // line throws ClassCastException.
        for (Object name : values) {
            Optional<?> value = values.get((CharSequence) name);
            // Absent values are skipped, so no field and no null is written for them.
            if (value.isPresent()) {
                generator.writeFieldName(name.toString());
                provider.defaultSerializeValue(value.get(), generator);
            }
        }
        generator.writeEndObject();
    }
}
