/*
 * Click listener bound to a ShareFragment and a link; every click shares the link text through the
 * fragment's shareText.
 */
package referral;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final ShareFragment owner;
    public final String link;

    public LinkClickListener(ShareFragment owner, String link, int index) {
        this.index = index;
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        String str;
        // index picks the branch, but both branches do the same work. Each one checks owner and
        // link with Kotlin's null checks, so a null owner or link throws before shareText runs.
        switch (index) {
            case 0:
                ShareFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                str = link;
                Intrinsics.checkNotNullParameter(str, "$link");
                fragment.shareText(str);
                break;
            default:
                ShareFragment fragment2 = owner;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                str = link;
                Intrinsics.checkNotNullParameter(str, "$link");
                fragment2.shareText(str);
                break;
        }
    }
}
