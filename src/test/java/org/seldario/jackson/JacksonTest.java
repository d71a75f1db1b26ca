/*
 * Starts a fresh bean context before each test and closes it afterwards, then checks the JSON
 * support that context provides. The tests cover the media-type codec and the object serializer,
 * the mapper's output for OptionalValues and Resource types, and converters between JsonNode and
 * arrays, collections, beans and ConvertibleValues. They also check binding of flat maps with
 * dotted keys onto nested records. The codec reports bad input by throwing, while the serializer
 * and the conversion service report it as an empty Optional.
 */
package org.seldario.jackson;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.bind.BeanPropertyBinder;
import org.seldario.core.convert.ConversionService;
import org.seldario.core.convert.ConvertibleValues;
import org.seldario.core.util.OptionalValues;
import org.seldario.jackson.codec.JsonMediaTypeCodec;
import org.seldario.jackson.serialize.JacksonObjectSerializer;
import org.seldario.jackson.serialize.Resource;

class JacksonTest {

    public record Address(String city) {
    }

    public record Person(String name, int age, Address address) {
    }

    /**
     * Implementing Resource changes how the mapper names the links and embedded components, as the
     * assertion in mapperWritesOptionalValuesAndResources shows.
     */
    public record Page(String title, Map<String, String> links, List<String> embedded) implements Resource {
    }

    private DefaultBeanContext context;
    private ObjectMapper mapper;
    private ConversionService<?> conversionService;

    /**
     * Each test gets its own context, and the AfterEach method closes it so no beans carry over
     * into the next test.
     */
    @BeforeEach
    void start() {
        context = new DefaultBeanContext().start();
        mapper = context.getBean(ObjectMapper.class);
        conversionService = context.getBean(ConversionService.class);
    }

    @AfterEach
    void close() {
        context.close();
    }

    @Test
    void codecRoundTripsABeanAndFailsOnBrokenJson() {
        JsonMediaTypeCodec codec = context.getBean(JsonMediaTypeCodec.class);
        Address address = new Address("Lyon");

        assertEquals(address, codec.decode(Address.class, codec.encode(address)));
        // An unterminated object makes the codec throw UncheckedIOException, and the parser's
        // "end-of-input" wording must survive in the message.
        UncheckedIOException failure = assertThrows(UncheckedIOException.class, () -> codec.decode(Address.class, "{".getBytes(StandardCharsets.UTF_8)));
        assertTrue(failure.getMessage().contains("end-of-input"), failure.getMessage());
    }

    @Test
    void objectSerializerRoundTripsAMapAndGivesEmptyForBytesThatAreNotJson() {
        JacksonObjectSerializer serializer = context.getBean(JacksonObjectSerializer.class);
        Map<String, Object> map = Map.of("a", 1);

        // The map is serialized and then read back through flatMap; equality with the original
        // shows that the number 1 comes back as an Integer.
        assertEquals(Optional.of(map), serializer.serialize(map).flatMap(bytes -> serializer.deserialize(bytes, Map.class)));
        // Bytes that are not JSON give an empty Optional, not an exception.
        assertTrue(serializer.deserialize("not json".getBytes(StandardCharsets.UTF_8), Map.class).isEmpty());
    }

    @Test
    void mapperWritesOptionalValuesAndResources() throws Exception {
        // get has a value only for "a", while the iterator names both "a" and "b".
        OptionalValues<Integer> values = new OptionalValues<>() {
            @Override
            public Optional<Integer> get(CharSequence name) {
                return "a".contentEquals(name) ? Optional.of(1) : Optional.empty();
            }

            @Override
            public Iterator<CharSequence> iterator() {
                return List.<CharSequence>of("a", "b").iterator();
            }
        };

        // "b" has no value, so it is left out of the output rather than written as null.
        assertEquals("{\"a\":1}", mapper.writeValueAsString(values));
        // For a Resource, links is written as "_links" and embedded as "_embedded", while title
        // keeps its own name.
        assertEquals("{\"title\":\"t\",\"_links\":{\"self\":\"/p\"},\"_embedded\":[\"e\"]}",
                mapper.writeValueAsString(new Page("t", Map.of("self", "/p"), List.of("e"))));
        assertEquals("{\"city\":\"Lyon\"}", mapper.writeValueAsString(new Address("Lyon")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void nodeConvertersAreRegisteredByTheContext() throws Exception {
        JsonNode array = mapper.readTree("[\"a\",\"b\"]");

        // One JSON array converts to a String array, a List or a Set, depending on the target
        // requested.
        assertArrayEquals(new String[]{"a", "b"}, conversionService.convert(array, String[].class).orElseThrow());
        assertEquals(List.of("a", "b"), conversionService.convert(array, List.class).orElseThrow());
        assertEquals(Set.of("a", "b"), conversionService.convert(array, Set.class).orElseThrow());
        // The converters work in both directions: an object node binds to a record, and a record
        // turns into a node equal to the parsed JSON.
        assertEquals(new Address("Lyon"), conversionService.convert(mapper.readTree("{\"city\":\"Lyon\"}"), Address.class).orElseThrow());
        assertEquals(mapper.readTree("{\"city\":\"Lyon\"}"), conversionService.convert(new Address("Lyon"), JsonNode.class).orElseThrow());

        // The object node is exposed as ConvertibleValues, so the text "5" converts to the Integer
        // 5 when read, and an absent key gives an empty result.
        ConvertibleValues values = conversionService.convert(mapper.readTree("{\"n\":\"5\"}"), ConvertibleValues.class).orElseThrow();
        assertEquals(Optional.of(5), values.get("n", Integer.class));
        assertTrue(values.get("missing", Integer.class).isEmpty());
        // An array cannot bind to the String component city, so the whole conversion is empty.
        assertTrue(conversionService.convert(mapper.readTree("{\"city\":[1]}"), Address.class).isEmpty());
    }

    @Test
    void mapsBindToBeansWithNestedProperties() {
        Person person = new Person("Ada", 36, new Address("London"));

        // The dotted key "address.city" fills the nested Address, and 36 binds to the int
        // component.
        assertEquals(Optional.of(person), conversionService.convert(Map.of("name", "Ada", "age", 36, "address.city", "London"), Person.class));
        // "x" cannot become an int, so the conversion gives empty rather than a partial Person.
        assertTrue(conversionService.convert(Map.of("name", "Ada", "age", "x"), Person.class).isEmpty());

        BeanPropertyBinder binder = context.getBean(BeanPropertyBinder.class);
        // Called directly, the binder throws for a value that cannot bind, and the message quotes
        // the failing property path.
        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class,
                () -> binder.bind(Person.class, Map.of("address.city", List.of(1))));
        assertTrue(failure.getMessage().contains("'address.city'"), failure.getMessage());
    }
}
