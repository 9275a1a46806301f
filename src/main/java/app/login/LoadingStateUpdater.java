/*
 * Suspend lambda that mirrors a Boolean loading flag onto the SignInFragment's views. Each call to
 * invoke makes a fresh instance through create, stores the Boolean in its loading field and runs
 * invokeSuspend at once. That step sets the loading bar and the second title to opposite
 * visibilities. It never suspends, so it completes within the call.
 */
package app.login;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;

import coroutines.SuspendContinuation;

import coroutinesupport.SuspendLambdaBase;

import databinding.SignInBinding;
import databinding.TitleBarBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import results.ResultChecks;

import suspension.SuspendState;

import util.AppUtils;

public final class LoadingStateUpdater extends SuspendLambdaBase implements Function2<Object, Object, Object>
{
    /**
     * Holds this instance's copy of the flag; only create sets it, so an instance built directly
     * by the constructor keeps the default false.
     */
    public boolean loading;
    public final SignInFragment owner;
    
    public LoadingStateUpdater(final SignInFragment owner, final SuspendContinuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
    
    @Override
    public final SuspendContinuation create(final Object o, final SuspendContinuation continuation) {
        final LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(this.owner, continuation);
        // A null or non-Boolean argument throws here, before any view changes.
        loadingStateUpdater.loading = ((Boolean)o).booleanValue();
        return loadingStateUpdater;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each value is handled by a new instance, so separate calls never share the loading
        // field.
        return ((LoadingStateUpdater)this.create((Boolean)((Boolean)o).booleanValue(), (SuspendContinuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    // Shows the loading bar while loading and the second title otherwise
    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final boolean loading = this.loading;
        final SignInBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int visibility;
        if (loading) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        ((ProgressBar)binding.progressBarLoading).setVisibility(visibility);
        final SignInBinding binding2 = this.owner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView titleView2 = ((TitleBarBinding)binding2.titleBar).titleView2;
        Intrinsics.checkNotNullExpressionValue(titleView2, "titleView2");
        int visibility2;
        if (loading) {
            // 8 and 0 are View.GONE and View.VISIBLE. For example, loading=false gives the bar
            // GONE and the title VISIBLE, and loading=true gives the reverse.
            visibility2 = 8;
        }
        else {
            visibility2 = 0;
        }
        AppUtils.applyVisibility(titleView2, visibility2);
        return Unit.INSTANCE;
    }
}
