package w2;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stands in for Material's SheetDelegate (package-private there), with the names the copied
 * sidesheet.SideSheetDragCallback overrides: A isSwipeSignificant, L shouldHide, Q
 * updateCoplanarSiblingLayoutParams, c calculateInnerMargin, d calculateSlideOffset, n
 * getExpandedOffset, o getHiddenOffset, q/r max/min view position, s getOuterEdge, t
 * getParentInnerEdge, u getSheetEdge, w isExpandingOutwards, z isReleasedCloseToInnerEdge.
 */
public abstract class d_2 {
    public abstract boolean A(float xVelocity, float yVelocity);

    public abstract boolean L(View view, float velocity);

    public abstract void Q(ViewGroup.MarginLayoutParams params, int sheetLeft, int sheetRight);

    public abstract int c(ViewGroup.MarginLayoutParams params);

    public abstract float d(int position);

    public abstract int n();

    public abstract int o();

    public abstract int q();

    public abstract int r();

    public abstract int s(View view);

    public abstract int t(CoordinatorLayout parent);

    public abstract int u();

    public abstract boolean w(float velocity);

    public abstract boolean z(View view);
}
