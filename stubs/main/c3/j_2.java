package c3;

/**
 * Stands in for Material's BaseTransientBottomBar as app.map.DialogClickListener kind 1 sees it:
 * {@code a(event)} is dispatchDismiss.
 */
public interface j_2 {
    void a(int event);
}
