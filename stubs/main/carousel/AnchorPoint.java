package carousel;

/**
 * Stands in for Material's KeylineState.Keyline (package-private there), the point
 * carousel.CarouselDebugDecoration draws a line for.
 */
public final class AnchorPoint {
}
