package sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stands in for Material's SideSheetBehavior as the copied sheet classes in this package read it. The
 * real class keeps these private: h = state, k_2 = hideFriction, l = childWidth, m = parentWidth,
 * n = parentInnerEdge, o = innerMargin, p = viewRef, r(int) = setStateInternal.
 */
public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public int h;
    public float k_2;
    public int l;
    public int m;
    public int n;
    public int o;
    public WeakReference<V> p;

    /**
     * Only stores it; Material's setStateInternal also notifies state callbacks.
     */
    public void r(int state) {
        h = state;
    }
}
