package c3;

/**
 * Stands in for Material's Snackbar as app.map.DialogClickListener kind 1 casts it (implemented by
 * snackbar.BaseTransientBottomBar, the copied bar).
 */
public interface l_2 extends j_2 {
}
