/*
 * Watches a view's layout and, when its bounds change, posts a SelectorRunnable for the carousel
 * layout manager.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.SelectorRunnable;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

  public final CarouselLayoutManager layoutManager;

  public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onLayoutChange(
      View child,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // Only react when the bounds actually changed.
    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
      // Posting runs the runnable after the current layout pass instead of inside this callback.
      child.post(new SelectorRunnable(layoutManager, 1));
    }
  }
}
