package app.login;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

/**
 * The initializer of a fragment's lazy view-model owner: the owner its producer gives. The kind
 * only records which fragment made it (0 sign-in, 1 offers, 2 share).
 */
public final class ViewModelOwnerLookup extends t4.h_2 implements s4.a_2 {
    public final int kind;
    public final NoArgFunction ownerProducer;

    public ViewModelOwnerLookup(NoArgFunction ownerProducer, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object h() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
