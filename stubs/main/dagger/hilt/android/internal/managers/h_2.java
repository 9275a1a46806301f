package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stands in for Hilt's ViewComponentManager.FragmentContextWrapper: a context over the real
 * wrapper that FragmentComponentManager.createContextWrapper builds for the fragment.
 */
public final class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
