package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import shared.LazyViewModel;

/**
 * Stands for androidx.viewbinding's {@code ViewBindings} (the library is not on the class path, so
 * its one method is written out here): l = findChildViewById. Also j = androidx.fragment's
 * {@code createViewModelLazy}.
 */
public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById: the first view with the id below one of root's children. */
    public static <T extends View> T l(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, extras, factory) */
    public static LazyViewModel j(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        kotlin.Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
        return new LazyViewModel() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
