package a;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stands for Hilt's {@code DefaultViewModelFactories}: m = getFragmentFactory. */
public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory m(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
