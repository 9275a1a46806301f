package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.o0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stands for Hilt's {@code DefaultViewModelFactories}. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static o0_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return o0_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}
