/*
 * A filter for a suggestion adapter. performFiltering runs the suggestions query for the typed
 * text on the filter's worker thread. publishResults then swaps the resulting cursor into the
 * adapter.
 */
package app.widget.cursor;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import widget.SuggestionListAdapter;

public final class CursorFilter extends Filter {
	public CursorSource owner;					//adapter that the filter queries and updates

	public CursorFilter() {
		super();
	}

	@Override
	public final CharSequence convertResultToString(Object resultValue) {
		Cursor cursor = (Cursor) resultValue;
		return ((SuggestionListAdapter)owner).convertToString(cursor);
	}

	@Override
	public final Filter.FilterResults performFiltering(CharSequence constraint) {
		SuggestionListAdapter adapter;
		Filter.FilterResults results;
		Cursor cursor;
		adapter = (SuggestionListAdapter) this.owner;
		String query;
		if (constraint != null) { query = constraint.toString(); } else { query = ""; }
		// No query runs unless both the search view and its window are visible (value 0). A query
		// that throws a RuntimeException is logged and treated as having no result.
		if (adapter.searchView.getVisibility() != 0 || adapter.searchView.getWindowVisibility() != 0) {
			cursor = null;
		} else {
			try {
				cursor = adapter.querySuggestions(adapter.searchable, query);
				// Calling getCount here makes the cursor run its query on the worker thread,
				// before the results are published.
				if (cursor != null) { cursor.getCount(); }
			} catch(RuntimeException e) {
				Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
				cursor = null;
			}
		}
		results = new FilterResults();
		if (cursor != null) {
			results.count = cursor.getCount(); results.values = cursor;
		} else {
			results.count = 0; results.values = null;
		} return results;
	}
	@Override
	public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
		CursorSource cursorRef = this.owner;
		Cursor oldCursor = ((CursorAdapter)cursorRef).cursor;
		Object cursor = results.values;
		// A null result, or the cursor already shown, leaves the adapter unchanged, so no old
		// cursor is closed.
		if (cursor != null && cursor != oldCursor) {
			cursor = (Cursor)results.values;
			((SuggestionListAdapter)cursorRef).swapCursor((Cursor) cursor);
		}
	}
}
