package h3;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * One short name for two library statics: {@code a_3} = Play in-app updates' shared component
 * (AppUpdateManagerFactory's), {@code m} = Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
public final class b_2 {
    public static d_2 a_3;

    private b_2() {
    }

    public static boolean m(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
