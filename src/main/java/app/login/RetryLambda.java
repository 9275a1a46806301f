/*
 * Deferred sign-in start: holds the fragment and the country-code flag so the advertiser can later
 * call launchSignIn with the value computed at click time.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RetryLambda extends Lambda implements Function0
{
    public final SignInFragment owner;
    public final boolean withMcc;
    
    public RetryLambda(final SignInFragment owner, final boolean withMcc) {
        super(0);
        this.owner = owner;
        this.withMcc = withMcc;
    }
    
    @Override
    public final Object invoke() {
        SignInFragment.launchSignIn(this.owner, this.withMcc);
        return Unit.INSTANCE;
    }
}
