/*
 * Suspend lambda that sets LoginViewModel.loadingFlow back to false. invoke ignores the collector
 * and the second argument. It builds a fresh instance bound to the given continuation and runs it
 * at once, so the flag is cleared on every call.
 */
package app.login;

import kotlin.Unit;

import coroutines.SuspendContinuation;

import coroutinesupport.SuspendLambdaBase;

import flow.ValueCollector;

import functions.ThreeArgFunction;

import results.ResultChecks;

import suspension.SuspendState;

public final class ClearFlagContinuation extends SuspendLambdaBase implements ThreeArgFunction
{
    public final LoginViewModel viewModel;
    
    public ClearFlagContinuation(final LoginViewModel viewModel, final SuspendContinuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final ValueCollector collector, final Object o, final Object o2) {
        final ClearFlagContinuation clearFlagContinuation = new ClearFlagContinuation(this.viewModel, (SuspendContinuation)o2);
        final Object unit = Unit.INSTANCE;
        clearFlagContinuation.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so the flag is left unchanged when
        // resumed with an error.
        ResultChecks.throwOnFailure(o);
        this.viewModel.loadingFlow.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
