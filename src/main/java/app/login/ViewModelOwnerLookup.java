/*
 * Asks the given producer each time it is invoked and casts the result to ViewModelStoreOwner, so
 * a producer returning any other type throws ClassCastException at that call. The kind field plays
 * no part in the result.
 */
package app.login;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The initializer of a fragment's lazy view-model owner: the owner its producer gives. The kind
 * only records which fragment made it (0 sign-in, 1 offers, 2 share).
 */
public final class ViewModelOwnerLookup extends Lambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public ViewModelOwnerLookup(Function0 ownerProducer, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
