/*
 * Continuation for OffersViewModel.runCountdown: on resumption it stores the incoming result, sets
 * the top bit of label, and calls runCountdown again with itself, passing on what that returns.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public OffersViewModel delegate;
    public Object result;
    public int label;
    public final OffersViewModel owner;

    public SuspendContinuation(OffersViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
       return owner.runCountdown(this);
    }
}
