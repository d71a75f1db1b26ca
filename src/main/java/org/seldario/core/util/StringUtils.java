package org.seldario.core.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds the interned name sets and maps that generated annotation metadata is made of.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Gives an unmodifiable set of the given names, each interned, in the order given.
     *
     * @param names the names
     * @return the set
     */
    public static Set<String> internSetOf(Object... names) {
        Set<String> set = new LinkedHashSet<>();
        for (Object name : names) {
            set.add(name.toString().intern());
        }
        return Collections.unmodifiableSet(set);
    }

    /**
     * Gives an unmodifiable map of the given pairs, each key interned, in the order given.
     *
     * @param keyValuePairs keys at even positions, each followed by its value
     * @param <K> the key type the caller expects
     * @param <V> the value type the caller expects
     * @return the map
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> internMapOf(Object... keyValuePairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValuePairs.length; i += 2) {
            map.put(keyValuePairs[i].toString().intern(), keyValuePairs[i + 1]);
        }
        return (Map<K, V>) Collections.unmodifiableMap(map);
    }
}
