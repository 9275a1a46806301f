package M1;

import android.widget.ProgressBar;

/** Stands for an R8 outline of a call that needs API 26: w = ProgressBar.setMin(0). */
public final class H_2 {
    private H_2() {
    }

    public static void w(ProgressBar progressBar) {
        progressBar.setMin(0);
    }
}
