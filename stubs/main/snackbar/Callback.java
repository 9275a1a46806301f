package snackbar;

/**
 * Stands in for Material's SnackbarManager.Callback: how the queue shows or dismisses a bar.
 */
public interface Callback {
    void show();

    void dismiss(int event);
}
