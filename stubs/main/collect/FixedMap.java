package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for an immutable map built from alternating keys and values
 * ({@code create(size, keysAndValues, builder)}).
 */
public final class FixedMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private FixedMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> FixedMap<K, V> create(int size, Object[] keysAndValues, Object builder) {
        Map<K, V> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            // Null keys and values are kept here; Guava's ImmutableMap throws NullPointerException
            // for them.
            entries.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new FixedMap<>(entries);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
