package app.widget.cursor;

/**
 * Stands in for androidx's CursorFilter.CursorFilterClient: the adapter a CursorFilter works for.
 */
public interface CursorSource {
}
