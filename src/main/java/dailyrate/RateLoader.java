/*
 * Runs as a resumable coroutine that collects the activity's settings flow of card states. Each
 * new value goes to a CardStateUpdater, and collectLatest cancels any update still running for an
 * older value.
 */
package dailyrate;

import app.dailyrate.ui.CardStateUpdater;

import handy.man.ui.dailyRate.DailyRateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body of the daily-rate screen: collects the kept card states from the settings and
 * hands each to a CardStateUpdater, which sets the four cards. Runs until its scope is cancelled.
 */
public final class RateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DailyRateActivity activity;
	/**
	 * The resume point: 0 before the collection starts and 1 after it.
	 */
	public int label;

	public RateLoader(DailyRateActivity activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// Each start gets a fresh copy, so every launch has its own label.
		return new RateLoader(this.activity, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((RateLoader) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Case 0 starts collecting. If the collection suspends, COROUTINE_SUSPENDED goes back to
		// the caller, and the later resume arrives as case 1, which only rethrows a failure. Any
		// other label means a resume came without a start.
		switch (this.label) {
			case 0: {
				ResultKt.throwOnFailure(result);
				this.label = 1;
				Object collected = FlowKt.collectLatest(this.activity.settings.getContractsFlow(),
						new CardStateUpdater(this.activity, null), this);
				if (collected == suspended) {
					return suspended;
				}
				break;
			}
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		return Unit.INSTANCE;
	}
}
