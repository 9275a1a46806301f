/*
 * Adapts a Function1 to a LiveData Observer by passing each changed value to the function.
 */
package app.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// generate observers using functions
public final class FunctionObserver implements Observer
{
    public final Function1 function;
    public final int kind;
    
    public FunctionObserver(final int kind, final Function1 function) {
        this.kind = kind;
        this.function = function;
    }
    
    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
    
    public final Function1 getFunction() {
        return this.function;
    }
    
    /**
     * Two FunctionObservers are equal when they wrap equal functions, whatever their kind.
     * hashCode uses the same function, so the two stay consistent when LiveData looks up an
     * observer that was already added.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Observer) {
            return o instanceof FunctionObserver && Intrinsics.areEqual(this.function, ((FunctionObserver)o).getFunction());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
