/*
 * Left- and right-edge variants of the position arithmetic a SideSheetBehavior delegates to: edge
 * 0 handles the left side and any other value the right. Each method switches on edge and reads
 * the behavior's fields l, m, n, o and k_2. d and z are built from n() and o(), so changing either
 * of those shifts both.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import w2.d_2;

public final class SideSheetDragCallback extends d_2 {

  public final int edge;
  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
    this.edge = i;
    this.behavior = sideSheetBehavior;
  }

  @Override
  public final boolean A(float f, float f2) {
    switch (edge) {
      case 0:
        // A fling counts only when mostly horizontal and faster than 500 in absolute value, the
        // same rule for both edges. For example, (600, 200) passes, while (600, 700) and (400, 0)
        // do not.
        if (Math.abs(f) > Math.abs(f2)) {
          float abs = Math.abs(f);
          behavior.getClass();
          if (abs > 500) {
            return true;
          }
        }
        return false;
      default:
        if (Math.abs(f) > Math.abs(f2)) {
          float abs = Math.abs(f);
          behavior.getClass();
          if (abs > 500) {
            return true;
          }
        }
        return false;
    }
  }

  @Override
  public final boolean L(View view, float f) {
    switch (edge) {
      case 0:
        return Math.abs(view.getLeft() + (f * behavior.k_2)) > 0.5f;
      default:
        return Math.abs(view.getRight() + (f * behavior.k_2)) > 0.5f;
    }
  }

  @Override
  public final void Q(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
    switch (edge) {
      case 0:
        if (i <= behavior.m) {
          // The left edge stores i2 directly, while the right edge derives its margin from i.
          marginLayoutParams.leftMargin = i2;
          return;
        }
        return;
      default:
        if (i <= behavior.m) {
          // Measured back from m: a position i of m minus 40 gives a right margin of 40, and any i
          // above m leaves the margin unchanged.
          marginLayoutParams.rightMargin = behavior.m - i;
          return;
        }
        return;
    }
  }

  @Override
  public final int c(ViewGroup.MarginLayoutParams marginLayoutParams) {
    switch (edge) {
    case 0:
      return marginLayoutParams.leftMargin;
      default:
        return marginLayoutParams.rightMargin;
    }
  }

  @Override
  public final float d(int i) {
    switch (edge) {
      case 0: {
        float start = o();
        // Fraction of the way from o() to n(); for example, o() = -300, n() = 0 and i = -150 give
        // 0.5. Equal endpoints make this float division yield NaN or infinity.
        return (i - start) / (n() - start);
      }
      default: {
        float width = behavior.m;
        // For example, m = 1000, n() = 700 and i = 850 give 0.5.
        return (width - i) / (width - n());
      }
    }
  }

  @Override
  public final int n() {
    switch (edge) {
      case 0:
        // Clamped at 0: for example, n = -20 and o = 8 give 0, not -12.
        return Math.max(0, behavior.n + behavior.o);
      default:
        return Math.max(0, (behavior.m - behavior.l) - behavior.o);
    }
  }

  @Override
  public final int o() {
    switch (edge) {
      case 0:
        return (-behavior.l) - behavior.o;
      default:
        return behavior.m;
    }
  }

  @Override
  public final int q() {
    switch (edge) {
      case 0:
        return behavior.o;
      default:
        return behavior.m;
    }
  }

  @Override
  public final int r() {
    switch (edge) {
      case 0:
        return -behavior.l;
      default:
        return n();
    }
  }

  @Override
  public final int s(View view) {
    switch (edge) {
      case 0:
        return view.getRight() + behavior.o;
      default:
        return view.getLeft() - behavior.o;
    }
  }

  @Override
  public final int t(CoordinatorLayout coordinatorLayout) {
    switch (edge) {
      case 0:
        return coordinatorLayout.getLeft();
      default:
        return coordinatorLayout.getRight();
    }
  }

  @Override
  public final int u() {
    switch (edge) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public final boolean w(float f) {
    switch (edge) {
      case 0:
        return f > 0.0f;
      default:
        return f < 0.0f;
    }
  }

  @Override
  public final boolean z(View view) {
    switch (edge) {
      case 0:
        // Integer halving; for example, n() = 0 and o() = -300 give a threshold of 150.
        return view.getRight() < (n() - o()) / 2;
      default:
        // Threshold is the midpoint of n() and m; for example, 700 and 1000 give 850.
        return view.getLeft() > (n() + behavior.m) / 2;
    }
  }
}
