/*
 * Feeds each frame's animated Float to the alpha of the target chosen by kind. The animated value
 * must be a Float and the target must match the kind, or a cast throws.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import widget.AlphaAnimator

// One update listener shared by several animations; kind selects the target being faded
class AnimatorUpdateHandler(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val card = target as AnimatedItem
                val value = animation.getAnimatedValue() as Float
                // Drawable alpha takes 0 to 255, so 0.5 becomes 127 after truncation.
                card.drawable.setAlpha((value * 255).toInt())
                card.alphaProgress = value
            }

            1 -> {
                val fakeButton = target as AlphaAnimator
                val alpha = animation.getAnimatedValue() as Float
                fakeButton.view.setAlpha(alpha)
            }

            else -> {
                val view = target as View
                view.setAlpha(animation.getAnimatedValue() as Float)
            }
        }
    }
}
