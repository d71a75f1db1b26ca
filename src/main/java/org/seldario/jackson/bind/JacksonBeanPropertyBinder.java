package org.seldario.jackson.bind;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Singleton;

import org.seldario.context.annotation.Primary;
import org.seldario.core.bind.BeanPropertyBinder;
import org.seldario.jackson.JacksonConfiguration;

/**
 * Binds property values to beans through the mapper: the values are laid out as a JSON tree,
 * dotted keys as nested objects, and the tree is read as the bean.
 */
@Singleton
@Primary
public class JacksonBeanPropertyBinder implements BeanPropertyBinder {

    private final ObjectMapper objectMapper;

    /**
     * Creates the binder.
     *
     * @param objectMapper the mapper that converts the values
     * @param configuration the factory of the mapper
     */
    public JacksonBeanPropertyBinder(ObjectMapper objectMapper, JacksonConfiguration configuration) {
        this.objectMapper = objectMapper;
    }

    @Override
    public <T> T bind(Class<T> type, Map<String, ?> source) {
        ObjectNode tree = objectMapper.createObjectNode();
        for (Map.Entry<String, ?> entry : source.entrySet()) {
            String[] path = entry.getKey().split("\\.");
            ObjectNode parent = tree;
            for (int i = 0; i < path.length - 1; i++) {
                parent = parent.get(path[i]) instanceof ObjectNode child ? child : parent.putObject(path[i]);
            }
            parent.set(path[path.length - 1], objectMapper.valueToTree(entry.getValue()));
        }
        try {
            return objectMapper.readerFor(type).readValue(tree);
        } catch (JsonMappingException e) {
            String property = e.getPath().stream().map(JsonMappingException.Reference::getFieldName).collect(Collectors.joining("."));
            throw new IllegalArgumentException("Cannot bind property '" + property + "' of " + type.getName() + ": " + e.getOriginalMessage(), e);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot bind " + type.getName() + ": " + e.getMessage(), e);
        }
    }
}
