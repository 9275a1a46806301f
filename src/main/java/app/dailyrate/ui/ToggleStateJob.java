/*
 * A two-step suspend state machine: label 0 saves the toggle state through the activity's
 * settings, and label 1 passes the activity's rate to its repository. Each step sets the next
 * label before its suspending call, so a resume after a suspension enters the right case. A label
 * outside 0 to 2 means a resume before any invoke, and that throws.
 */
package app.dailyrate.ui;

import handy.man.ui.dailyRate.DailyRateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import settings.ToggleState;

/**
 * Coroutine body of the Start button: keeps the four cards' states in the settings, then keeps
 * the chosen rate and sends it to the server for the worker (OfferRepository.refreshOffer).
 */
public final class ToggleStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DailyRateActivity activity;
	public final ToggleState state;
	/**
	 * Resume point: 0 before the start, 1 while the settings save is pending, and 2 while the
	 * repository call is pending.
	 */
	public int label;

	public ToggleStateJob(DailyRateActivity activity, ToggleState state, Continuation completion) {
		super(2, completion);
		this.activity = activity;
		this.state = state;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// Makes a fresh instance for each launch, so every run starts at label 0 with the same
		// activity and state.
		return new ToggleStateJob(this.activity, this.state, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ToggleStateJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				this.label = 1;
				if (this.activity.settings.saveToggles(this.state, this) == suspended) {
					return suspended;
				}
				// falls through: the cards are kept
			case 1:
				// Reached either by falling through or by resuming after the save suspended;
				// either way a failed save is rethrown here before the rate is sent.
				ResultKt.throwOnFailure(result);
				this.label = 2;
				// Reads activity.rate at this moment, after the save, not when the job was
				// created.
				if (this.activity.repository.refreshOffer(this.activity.rate, this) == suspended) {
					return suspended;
				}
				break;
			case 2:
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		return Unit.INSTANCE;
	}
}
