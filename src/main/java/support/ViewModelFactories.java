/*
 * Passes the key map and the component builder up to c_2, and also keeps a caller-supplied key
 * count, stored as given rather than derived from the map.
 */
package support;

import app.session.c_2;

import java.util.Map;

/**
 * The activity component's view-model factories (Hilt's InternalFactoryFactory, {@code c_2}):
 * the @HiltViewModel keys and the view-model component builder. {@code count} is the number of
 * keys.
 */
public final class ViewModelFactories extends c_2 {
    public final int count;

    public ViewModelFactories(int count, Map<Class<?>, Boolean> keySet, ComponentBuilder builder) {
        super(keySet, builder);
        this.count = count;
    }
}
