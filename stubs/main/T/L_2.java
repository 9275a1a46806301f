package T;

import android.view.View;

/**
 * Stands in for androidx.core's ViewCompat: b = isAttachedToWindow.
 */
public final class L_2 {
    private L_2() {
    }

    public static boolean b(View view) {
        return view.isAttachedToWindow();
    }
}
