/*
 * Dialog button listener that cancels its dialog. All three branches of onClick do the same thing,
 * so kind has no effect; the sign-out dialog uses 0 and the delete confirmation uses 1.
 */
package app.login;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
    public final int kind;
    
    public CancelDialogListener(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            default: {
                dialogInterface.cancel();
                break;
            }
            case 1: {
                dialogInterface.cancel();
                break;
            }
            case 0: {
                dialogInterface.cancel();
                break;
            }
        }
    }
}
