/*
 * Serves the rows of a cursor to list and drop-down views, while subclasses decide how rows are
 * created, bound and turned into text. The valid flag gates every read. While it is false the
 * count is 0, items are null, ids are 0, drop-down views are null and getView throws. swapCursor
 * moves both observers from the old cursor to the new one and sets valid, and the data set
 * observer keeps valid in step with later cursor changes.
 */
package app.widget.cursor;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import widget.SuggestionListAdapter;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorSource {
    public boolean valid;																					//exposes a database cursor as list adapter data
    /**
     * Index of the _id column in the current cursor, or -1 when there is no cursor.
     */
    public int idColumn;
    public Cursor cursor;
    public CursorFilter filter;
    public boolean autoRequery;
    public AdapterDataObserver dataSetObserver;
    public ChangeObserver contentObserver;
    public abstract void bindView(View view, Cursor cursor);
    public abstract String convertToString(Cursor cursor);
    public abstract View newView(ViewGroup viewGroup);

    public void swapCursor(Cursor newCursor) {
        // Passing the current cursor again does nothing and closes nothing.
        if (newCursor == cursor) { newCursor = null; }
        else {
            // The old cursor is kept so it can be closed at the end, once the new one is in place;
            // its observers are removed first so it stops notifying this adapter.
            Cursor oldCursor; oldCursor = cursor;
            if (oldCursor != null) {
                ChangeObserver contentObsRef = contentObserver;
                if (contentObsRef != null) { oldCursor.unregisterContentObserver(contentObsRef); }
                AdapterDataObserver dataSetObsRef = dataSetObserver;
                if (dataSetObsRef != null) { oldCursor.unregisterDataSetObserver(dataSetObsRef); }
            }
            cursor = newCursor;
            if (newCursor != null) {
                ChangeObserver contentObsRef = contentObserver;
                if (contentObsRef != null) { newCursor.registerContentObserver(contentObsRef); }
                AdapterDataObserver dataSetObsRef = dataSetObserver;
                if (dataSetObsRef != null) { newCursor.registerDataSetObserver(dataSetObsRef); }
                // Throws IllegalArgumentException if the new cursor has no _id column, and by then
                // that cursor is already current with its observers registered.
                idColumn = newCursor.getColumnIndexOrThrow("_id");
                valid = true; notifyDataSetChanged();
            } else {
                idColumn = -1; valid = false; notifyDataSetInvalidated();
            } newCursor = oldCursor;
        } if (newCursor!= null) { newCursor.close(); }
    }

    @Override
    public final int getCount() {
        if (valid) {
            Cursor r = cursor;
            if (r != null) { return r.getCount(); }
        } return 0;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (valid) {
            cursor.moveToPosition(position);
            View v;
            if (convertView == null) {
                SuggestionListAdapter sugAdap;
                // A fresh drop-down view needs this adapter to be a SuggestionListAdapter for its
                // inflater and layout; any other subclass fails with ClassCastException here.
                sugAdap = (SuggestionListAdapter) this;
                LayoutInflater inflater = sugAdap.inflater;
                v = inflater.inflate(sugAdap.dropDownLayout, parent,  false);
            } else { v = convertView; }
            bindView(v, cursor);
            return v;
        } return null;
    }

    @Override
    public final Filter getFilter() {
        CursorFilter res = filter;
        if (res == null) {
            res = new CursorFilter();
            res.owner = this;
            filter = res;
        } return res;
    }
    @Override
    public final Object getItem(int position) {
        if (valid) {
            Cursor a = cursor;
            if (a != null) {
                a.moveToPosition(position);
                // Returns the shared cursor moved to the row, so the item is only good until the
                // cursor moves again.
                return cursor;
            }
        } return null;
    }
    @Override
    public final long getItemId(int position) {
        if (valid) {
            Cursor a = cursor;
            if (a != null) {
                // A position the cursor cannot reach yields id 0.
                if (a.moveToPosition(position)) { return cursor.getLong(idColumn); }
                return 0;
            }
        } return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!valid) { throw new IllegalStateException("this should only be called when the cursor is valid"); }
        else if (!cursor.moveToPosition(position)) { throw new IllegalStateException(com.google.android.gms.internal.ads.a_2.f(position, "couldn't move cursor to position ")); }
        if (convertView == null) { convertView = newView(parent); }
        bindView(convertView, cursor); return convertView;
    }
}
