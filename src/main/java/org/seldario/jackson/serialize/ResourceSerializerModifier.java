package org.seldario.jackson.serialize;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.fasterxml.jackson.databind.util.NameTransformer;

import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

import org.seldario.core.annotation.Internal;

/**
 * Writes the {@code links} and {@code embedded} properties of {@link Resource} beans as HAL's
 * {@code _links} and {@code _embedded}; other beans are left as they are.
 */
@Singleton
@Internal
public class ResourceSerializerModifier extends BeanSerializerModifier {

    private static final Set<String> HAL_PROPERTIES = Set.of("links", "embedded");

    @Override
    public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDescription, List<BeanPropertyWriter> properties) {
        if (Resource.class.isAssignableFrom(beanDescription.getBeanClass())) {
            properties.replaceAll(property -> HAL_PROPERTIES.contains(property.getName())
                    ? property.rename(NameTransformer.simpleTransformer("_", ""))
                    : property);
        }
        return properties;
    }
}
