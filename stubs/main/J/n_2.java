package J;

import sidesheet.SideSheetBehavior;

/**
 * Stands in for the settling runnable SideSheetBehavior.setState posts (kind 1): it moves the
 * behavior to the state.
 */
public final class n_2 implements Runnable {
    public final int state;
    public final int kind;
    public final Object target;

    public n_2(int state, int kind, Object target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((SideSheetBehavior) target).r(state);
    }
}
