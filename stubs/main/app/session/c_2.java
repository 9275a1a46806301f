package app.session;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Stands in for Hilt's DefaultViewModelFactories.InternalFactoryFactory (whose constructor is not
 * public): {@code b} = the @HiltViewModel keys, {@code c} = the ViewModelComponentBuilder.
 */
public class c_2 {
    public final Map<Class<?>, Boolean> b;
    public final ViewModelComponentBuilder c;

    public c_2(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.b = keySet;
        this.c = viewModelComponentBuilder;
    }

    /** The real InternalFactoryFactory over the same keys and builder (fragments' factories). */
    public final DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(b, c);
    }
}
