package app.ui.animation;

import android.graphics.drawable.Drawable;

/**
 * Stands in for Material's MaterialCardViewHelper as app.ui.animation.AnimatorUpdateHandler kind 0
 * fades it: drawable is the checked icon, alphaProgress its animation progress.
 */
public class AnimatedItem {
    public Drawable drawable;
    public float alphaProgress;
}
