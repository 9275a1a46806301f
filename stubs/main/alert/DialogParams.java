package alert;

import android.content.Context;
import android.content.DialogInterface;

/** Stands for appcompat's {@code AlertController.AlertParams}: what an AlertDialog.Builder collects. */
public final class DialogParams {
    /**
     * appcompat's AlertParams also holds list items, a custom view and cancel settings.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public int iconId;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
