package widget;

import android.widget.PopupWindow;

/**
 * Stands in for appcompat's ListPopupWindow as its data-set observer
 * (app.widget.cursor.AdapterDataObserver) uses it: popupWindow is its PopupWindow, update() shows the
 * changed list again, dismiss() closes it.
 */
public class PopupList {
    public final PopupWindow popupWindow;

    public PopupList(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void update() {
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
