package app.map;

/**
 * Each invoke builds a fresh instance through create, runs it once and returns the unit value.
 */
public final class LaunchSuspendLambda extends l4.i_2 implements s4.p_2 {
    public final OffersViewModel owner;

    public LaunchSuspendLambda(OffersViewModel offersViewModel, j4.d_2 completion) {
        super(2,completion);
        this.owner = offersViewModel;


    }

    @Override
    public final j4.d_2 create(Object obj, j4.d_2 completion) {
        LaunchSuspendLambda launchSuspendLambda = new LaunchSuspendLambda(owner, completion);
        return launchSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) create((A4.B_2) obj, (j4.d_2) obj2);
        g4.k unit = g4.k.a;
        launchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t2.d_2.D(obj);
        // The body only reads owner.mainRepository.repository and completes in a single step with
        // no suspension point.
        owner.mainRepository.repository.getClass();
        return g4.k.a;
    }
}
