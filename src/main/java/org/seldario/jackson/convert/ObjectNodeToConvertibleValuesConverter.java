package org.seldario.jackson.convert;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Optional;

import javax.inject.Singleton;

import org.seldario.core.convert.ConversionService;
import org.seldario.core.convert.ConvertibleValues;
import org.seldario.core.convert.TypeConverter;

/**
 * Converts an {@link ObjectNode} to {@link ConvertibleValues} whose fields are converted through
 * the conversion service when read.
 */
@Singleton
public class ObjectNodeToConvertibleValuesConverter implements TypeConverter<ObjectNode, ConvertibleValues> {

    private final ConversionService<?> conversionService;

    /**
     * Creates the converter.
     *
     * @param conversionService the service that converts the fields
     */
    public ObjectNodeToConvertibleValuesConverter(ConversionService<?> conversionService) {
        this.conversionService = conversionService;
    }

    @Override
    public Optional<ConvertibleValues> convert(ObjectNode node, Class<ConvertibleValues> targetType) {
        return Optional.of(new ConvertibleValues() {
            @Override
            public <T> Optional<T> get(String name, Class<T> type) {
                JsonNode field = node.get(name);
                return field == null ? Optional.empty() : conversionService.convert(field, type);
            }
        });
    }
}
