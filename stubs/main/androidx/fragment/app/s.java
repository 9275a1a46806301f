package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stands for the launcher that Fragment.registerForActivityResult returns (a Fragment-internal
 * class): a = launch.
 */
public final class s {
    private final ActivityResultLauncher launcher;

    public s(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** ActivityResultLauncher.launch */
    public void a(Object input) {
        launcher.launch(input);
    }
}
