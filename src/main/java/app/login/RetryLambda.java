package app.login;

import core.UnitValue;

import functions.NoArgFunction;

import runtime.LambdaBase;

public final class RetryLambda extends LambdaBase implements NoArgFunction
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
        // Uses the flag captured when the button was clicked, not a fresh reading.
        SignInFragment.launchSignIn(this.owner, this.withMcc);
        return UnitValue.INSTANCE;
    }
}
