/*
 * Collects a saved-state handle and a view-model lifecycle through fluent setters, then creates a
 * view-model component from the singleton and activity-retained components fixed at construction.
 * The setters store their arguments on public fields and return this, so a caller can chain them
 * in any order before build.
 */
package support;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.session.l_2;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (FragmentComponentImpl) for one view model, as Hilt's generated
 * ViewModelCBuilder does. The kind number is the one the code passes (5); it selects nothing.
 */
public final class ComponentBuilder implements l_2 {
    public final int kind;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ComponentBuilder(int kind, SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.kind = kind;
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call returns a new component built only from the two parent components, so repeated
        // builds give separate instances.
        return new FragmentComponentImpl(singletonImpl, activityRetainedImpl);
    }
}
