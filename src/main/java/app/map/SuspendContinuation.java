package app.map;

public final class SuspendContinuation extends l4.c_2 {
    public OffersViewModel delegate;
    public Object result;
    public int label;
    public final OffersViewModel owner;

    public SuspendContinuation(OffersViewModel owner, j4.d_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, then hands this same object
        // back to runCountdown.
        this.label |= Integer.MIN_VALUE;
       return owner.runCountdown(this);
    }
}
