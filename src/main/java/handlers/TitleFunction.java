/*
 * Sets the share page's referral text to the given string and removes its tap action, so an
 * earlier referral link no longer fires.
 */
package handlers;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import handy.man.R;

import referral.ShareFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Shows a title on the share page (kind 5, the only kind): the default title when there is no
 * referral text, with nothing to share.
 */
public final class TitleFunction extends Lambda implements Function1 {
    public final ShareFragment owner;
    public final int kind;

    public TitleFunction(ShareFragment owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // while the view exists.
        TextView referralText = owner.requireView().findViewById(R.id.referralText);
        referralText.setText((String) o);
        referralText.setOnClickListener(null);
        return kotlin.Unit.INSTANCE;
    }
}
