package input;

import android.widget.EditText;

/**
 * Stands in for Material's ClearTextEndIconDelegate: editText, refresh = refreshIconState.
 */
public abstract class ClearTextIcon {
    public EditText editText;

    public abstract void refresh();
}
