/*
 * Coroutine body that HomeStateObserver launches in place of a location search when a mocked
 * location is refused. It holds the OffersViewModel it was created for and finishes in one step.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OffersViewModel owner;

    public LaunchSuspendLambda(OffersViewModel offersViewModel, kotlin.coroutines.Continuation completion) {
        super(2,completion);
        this.owner = offersViewModel;


    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each start gets a new instance carrying the same owner and the caller's completion.
        LaunchSuspendLambda launchSuspendLambda = new LaunchSuspendLambda(owner, completion);
        return launchSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // invoke runs the new body directly with Unit and returns Unit; no result is lost because
        // invokeSuspend never suspends.
        launchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t2.d_2.D(obj);
        // The body only reads the repository's api and completes in a single step with
        // no suspension point.
        owner.getMainRepository().getApi().getClass();
        return Unit.INSTANCE;
    }
}
