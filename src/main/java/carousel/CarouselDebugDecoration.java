package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shared.ListDecoration;

/** A {@link ListDecoration} for debugging that draws a line for each {@link AnchorPoint}. */
public final class CarouselDebugDecoration extends ListDecoration {

  public final Paint paint = new Paint();
  /**
   * Empty and unmodifiable, so adding or removing through this field throws
   * UnsupportedOperationException.
   */
  public final List<AnchorPoint> items = Collections.unmodifiableList(new ArrayList<>());

  public CarouselDebugDecoration() {
    paint.setStrokeWidth(5f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void onDraw(Canvas c, RecyclerView parent) {
    // Each draw replaces the 5f stroke width set in the constructor with a dimension resource.
    paint.setStrokeWidth(parent.getResources().getDimension(2131165443));

    for (AnchorPoint item : items) {
      // Blend magenta into blue with a fraction of 0.
      float inverse = 1f - 0f;
      float alpha = Color.alpha(Color.BLUE) * 0f + Color.alpha(Color.MAGENTA) * inverse;
      float red = Color.red(Color.BLUE) * 0f + Color.red(Color.MAGENTA) * inverse;
      float green = Color.green(Color.BLUE) * 0f + Color.green(Color.MAGENTA) * inverse;
      float blue = Color.blue(Color.BLUE) * 0f + Color.blue(Color.MAGENTA) * inverse;
      // With fraction 0, every channel is magenta's own value, e.g. red 0*0 + 255*1 = 255, so the
      // paint stays plain magenta.
      paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

      // When horizontal, draws a vertical line at x 0 from the top edge to the bottom edge;
      // otherwise a horizontal line at y 0 from left to right.
      if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
        float y = new CarouselBoundsHelper((CarouselLayoutManager) parent.getLayoutManager(), 1).getTopEdge();
        float bottom = new CarouselBoundsHelper((CarouselLayoutManager) parent.getLayoutManager(), 1).getBottomEdge();
        c.drawLine(
            0f, y, 0f, bottom, paint);
      } else {
        float left = new CarouselBoundsHelper((CarouselLayoutManager) parent.getLayoutManager(), 0).getLeftEdge();
        float right = new CarouselBoundsHelper((CarouselLayoutManager) parent.getLayoutManager(), 0).getRightEdge();
        c.drawLine(
            left, 0f, right, 0f,  paint);
      }
    }
  }
}
