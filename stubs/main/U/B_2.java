package U;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Stands in for androidx.core's AccessibilityViewCommand: d(view) is perform(view, arguments).
 */
public interface B_2 extends AccessibilityViewCommand {
    boolean d(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        // The command arguments never reach d.
        return d(view);
    }
}
