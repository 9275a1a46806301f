package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands for Hilt's {@code FragmentGetContextFix}. */
public final class GetContextFix {
    private GetContextFix() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
