/*
 * Function0 that returns the fragment given at construction; both branches of invoke return that
 * same fragment, so kind never changes the result.
 */
package app.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentHolder extends Lambda implements Function0
{
    public final Fragment fragment;
    public final int kind;
    
    public FragmentHolder(final int kind, final Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        if (kind != 0 && kind != 1) {
            return this.fragment;
        }
        return this.fragment;
    }
}
