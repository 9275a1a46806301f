/*
 * A suspend lambda of two arguments that takes a ToggleState and copies its four flags onto the
 * four cards of the activity's binding. invoke builds a fresh instance through create, which
 * stores the first argument in pendingState. It then runs invokeSuspend on that instance, which
 * never suspends and returns Unit. A null state leaves every card as it was.
 */
package app.dailyrate.ui;

import bindings.DailyRateBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import handy.man.ui.dailyRate.DailyRateActivity;

import settings.ToggleState;

import cardbinding.CardsBinding;

public final class CardStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DailyRateActivity activity;						//applies a toggle state to the cards from a coroutine
	/**
	 * Set by create on the new instance and read back, cast to ToggleState, in invokeSuspend.
	 */
	public Object pendingState;

	public CardStateUpdater(DailyRateActivity activity, Continuation completion) {
		// Arity 2 matches Function2: the state plus the continuation.
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		CardStateUpdater updater = new CardStateUpdater(this.activity, completion);
		updater.pendingState = value;
		return updater;
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		CardStateUpdater inv = (CardStateUpdater)this.create((ToggleState)o1, (Continuation)o2);
		Unit unit = Unit.INSTANCE;
		// The body runs to completion on this call, so invoke returns Unit once the cards are set.
		inv.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons in = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the resumed result carries a failure it is rethrown here, before any card is touched.
		ResultKt.throwOnFailure(obj);
		ToggleState finalState = (ToggleState)this.pendingState;
		if (finalState != null) {
			// binding is re-read and null-checked before each card, and an unset binding throws
			// UninitializedPropertyAccessException, so cards already set by that point keep their
			// new state.
			DailyRateBinding binding = this.activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((MaterialCardView)((CardsBinding)binding.cards).card1).setChecked(finalState.first);
			binding = this.activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((MaterialCardView)((CardsBinding)binding.cards).card2).setChecked(finalState.second);
			binding = this.activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((MaterialCardView)((CardsBinding)binding.cards).card3).setChecked(finalState.third);
			binding = this.activity.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((MaterialCardView)((CardsBinding)binding.cards).card4).setChecked(finalState.fourth);
		}
		Unit result = Unit.INSTANCE;
		return result;
	}
}
