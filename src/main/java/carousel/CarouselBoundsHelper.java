package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Reports the edges of the area a {@link CarouselLayoutManager} lays out in. {@link #mode} picks
 * one of two orientations.
 */
public final class CarouselBoundsHelper {

  public final int orientation;

  public int mode;

  public CarouselLayoutManager layoutManager;

  /**
   * Leaves layoutManager null and mode 0, so every getter except getStartEdge and getTopEdge would
   * throw NullPointerException.
   */
  public CarouselBoundsHelper(int orientation) {
    this.orientation = orientation;
  }

  /**
   * Mode 0 applies only left and right padding; any other mode applies only top and bottom
   * padding, e.g. height 100 with bottom padding 8 gives 92.
   */
  public final int getBottomEdge() {
    switch (mode) {
      case 0:
        return layoutManager.getHeight();
      default:
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }
  }

  public final int getLeftEdge() {
    switch (mode) {
      case 0:
        return layoutManager.getPaddingLeft();
      default:
        return 0;
    }
  }

  public final int getRightEdge() {
    switch (mode) {
      case 0:
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
      default:
        return layoutManager.getWidth();
    }
  }

  public final int getStartEdge() {
    switch (mode) {
      case 0:
        return 0;
      default:
        // Outside mode 0, the start edge is the full width in a right-to-left layout, else 0.
        return layoutManager.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? layoutManager.getWidth() : 0;
    }
  }

  public final int getTopEdge() {
    switch (mode) {
      case 0:
        return 0;
      default:
        return layoutManager.getPaddingTop();
    }
  }

  public CarouselBoundsHelper(CarouselLayoutManager layoutManager, int mode) {
    // Mode 1 uses orientation 0, every other mode uses orientation 1.
    this(mode == 1 ? 0 : 1);
    this.mode = mode;
    this.layoutManager = layoutManager;
  }
}
