package forms;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands in for a form whose input's error app.dailyrate.ui.MultiClickListener kinds above 5 clear.
 */
public class InputForm {
    public TextInputLayout input;
}
