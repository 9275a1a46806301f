package input;

import android.widget.EditText;

/**
 * Stands in for Material's PasswordToggleEndIconDelegate: textField (its editText), refresh =
 * refreshIconState.
 */
public abstract class PasswordToggleIcon {
    public EditText textField;

    public abstract void refresh();
}
