package input;

/**
 * Stands in for the Material text-field end-icon helper that app.dailyrate.ui.MultiClickListener kind
 * 4 starts.
 */
public abstract class AlphaAnimator {
    public abstract void start();
}
