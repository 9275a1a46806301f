package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alert.DialogParams;

/**
 * Stands for appcompat's {@code AlertDialog.Builder}, whose params the callers fill directly;
 * create() hands them to the real builder.
 */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /**
     * Only the title, message, the three buttons and a nonzero icon id reach the dialog.
     */
    public AlertDialog create() {
        DialogParams p = params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .setNeutralButton(p.neutralText, p.neutralListener);
        if (p.iconId != 0) {
            builder.setIcon(p.iconId);
        }
        return builder.create();
    }
}
