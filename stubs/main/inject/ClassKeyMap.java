package inject;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Stands in for Dagger's LazyClassKeyMap: a map by class, kept by class name. */
public final class ClassKeyMap<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> map;

    public ClassKeyMap(Map<String, V> byClassName) {
        this.map = LazyClassKeyMap.of(byClassName);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        return map.entrySet();
    }
}
