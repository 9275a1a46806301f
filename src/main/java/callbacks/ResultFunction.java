/*
 * Puts a referral text on the share page and makes it tappable. The text arrives as the function's
 * one argument and must be a String, or the cast throws.
 */
package callbacks;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import handy.man.R;

import referral.LinkClickListener;
import referral.ShareFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Shows a result on the share page (kind 2, the only kind): the worker's referral text, which
 * shares itself when tapped.
 */
public final class ResultFunction extends Lambda implements Function1 {
    public final int kind;
    public final ShareFragment owner;
    public final View view;

    public ResultFunction(int kind, ShareFragment owner, View view) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        // The text view is looked up in the view captured at construction, so that view must still
        // contain referralText.
        TextView referralText = view.findViewById(R.id.referralText);
        referralText.setText(text);
        // Each call replaces the earlier listener, so a tap always uses the latest text.
        referralText.setOnClickListener(new LinkClickListener(owner, text, 0));
        return kotlin.Unit.INSTANCE;
    }
}
