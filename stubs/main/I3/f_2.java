package I3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

/**
 * Stands in for Hilt's HiltViewModelFactory (a final class): hands every request on to a real one;
 * {@code d} is CREATION_CALLBACK_KEY.
 */
public final class f_2 implements androidx.lifecycle.o0_2 {
    public static final Object d = HiltViewModelFactory.CREATION_CALLBACK_KEY;

    private final HiltViewModelFactory factory;

    public f_2(Map<Class<?>, Boolean> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.factory = new HiltViewModelFactory(hiltViewModelKeys, delegateFactory, viewModelComponentBuilder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
