package app.widget.cursor;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Stands in for androidx's CursorAdapter.ChangeObserver, the content observer the adapter registers
 * on its cursor.
 */
public class ChangeObserver extends ContentObserver {
    /**
     * No onChange override here, so content changes do nothing; androidx's ChangeObserver calls
     * the adapter's onContentChanged.
     */
    public ChangeObserver(Handler handler) {
        super(handler);
    }
}
