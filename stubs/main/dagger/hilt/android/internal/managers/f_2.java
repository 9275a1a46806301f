package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's ApplicationComponentManager and FragmentComponentManager (one short name
 * for both): hands on to the real manager; {@code c()} is generatedComponent(), {@code b} is
 * FragmentComponentManager.findActivity.
 */
public final class f_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public f_2(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public f_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object c() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return c();
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
