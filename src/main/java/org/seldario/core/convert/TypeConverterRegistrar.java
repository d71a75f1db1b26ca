package org.seldario.core.convert;

/**
 * Registers a group of converters with a conversion service.
 */
public interface TypeConverterRegistrar {

    /**
     * Registers the converters.
     *
     * @param conversionService the service to register them with
     */
    void register(ConversionService<?> conversionService);
}
