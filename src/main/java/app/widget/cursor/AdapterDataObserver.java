/*
 * An observer whose kind picks the owner it notifies. Kind 0 treats owner as a CursorAdapter and
 * updates its valid flag before passing the change on to that adapter's own observers. Any other
 * kind treats owner as a PopupList.
 */
package app.widget.cursor;

import android.database.DataSetObserver;

import widget.PopupList;

public final class AdapterDataObserver extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public AdapterDataObserver(Object ref, int kind) {				//forwards data set changes either to a cursor
        super();											//adapter or to a popup list
        this.kind = kind;
        this.owner = ref;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0: {
                CursorAdapter a = (CursorAdapter) this.owner;
                a.valid = true;
                a.notifyDataSetChanged();
                break;
            }default: {
                PopupList hSelector = (PopupList) this.owner;
                // A popup is only updated while it is showing; on invalidation it is dismissed
                // instead.
                if (hSelector.popupWindow.isShowing()) { hSelector.update(); }
            }
        }
    }
    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0: {
                CursorAdapter s = (CursorAdapter) this.owner;
                s.valid = false;
                s.notifyDataSetInvalidated();
                break;
            }default: ((PopupList) this.owner).dismiss();
        }
    }
}
