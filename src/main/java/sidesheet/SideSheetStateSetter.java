/*
 * Action that moves a SideSheetBehavior to a fixed state when d is called, and returns true.
 * States 1 and 2 are rejected with an IllegalArgumentException naming DRAGGING or SETTLING.
 */
package sidesheet;

import J.n_2;

import T.L_2;

import U.B_2;

import android.view.View;
import android.view.ViewParent;


public final class SideSheetStateSetter implements B_2 {
  public final SideSheetBehavior behavior;
  public final int state;

  public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
    behavior = sideSheetBehavior;
    state = i;
  }

  @Override
  public final boolean d(View view) {
    SideSheetBehavior behavior = this.behavior;
    behavior.getClass();
    int newState = state;
    if (newState == 1 || newState == 2) {
      throw new IllegalArgumentException(
              t0.a_2.o(
                      new StringBuilder("STATE_"),
                      (newState == 1 ? "DRAGGING" : "SETTLING"),
                      " should not be set externally."));
    }
    // When p is null or yields null, the state goes straight to r; otherwise an n_2 runnable is
    // built for the sheet view.
    if (behavior.p != null && behavior.p.get() != null) {
      final View sheet = (View) behavior.p.get();
      final n_2 settleRunnable = new n_2(newState, 1, behavior);
      ViewParent parent = sheet.getParent();
      // Defer until the pending layout pass when the sheet is attached
      if (parent != null && parent.isLayoutRequested() && L_2.b(sheet)) {
        sheet.post(settleRunnable);
      } else {
        // Otherwise the runnable runs at once, on the calling thread.
        settleRunnable.run();
      }
    } else {
      behavior.r(newState);
    }
    return true;
  }
}
