package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Stands in for the runnable CarouselLayoutManager posts when a child's bounds change (kind 1): it
 * lays the carousel out again (refreshKeylineState, private there, ends in requestLayout).
 */
public final class SelectorRunnable implements Runnable {
    public final CarouselLayoutManager layoutManager;
    public final int kind;

    public SelectorRunnable(CarouselLayoutManager layoutManager, int kind) {
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Cached keylines stay; Material's refreshKeylineState clears them first.
        layoutManager.requestLayout();
    }
}
