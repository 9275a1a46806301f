package widget;

import android.view.View;

/**
 * Stands in for the Material text-field helper whose view app.ui.animation.AnimatorUpdateHandler
 * kind 1 fades.
 */
public class AlphaAnimator {
    public View view;
}
