package widget;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;

import app.widget.cursor.CursorAdapter;

/**
 * Stands in for appcompat's SuggestionsAdapter (package-private there) as the copied
 * app.widget.cursor classes use it: inflater, dropDownLayout, searchView, searchable and
 * querySuggestions (getSearchManagerSuggestions).
 */
public abstract class SuggestionListAdapter extends CursorAdapter {
    public LayoutInflater inflater;
    public int dropDownLayout;
    public SearchView searchView;
    public SearchableInfo searchable;

    /**
     * Abstract here, while appcompat's SuggestionsAdapter queries the searchable's suggestion
     * provider itself.
     */
    public abstract Cursor querySuggestions(SearchableInfo searchable, String query);
}
