/*
 * Lazily supplies either the view model store or the default creation extras of an owner held in a
 * shared Lazy, as a Function0 handed to a view model delegate. Kinds 0 to 5 repeat the same two
 * results. Any other kind, negative ones included, takes the default branch and returns extras.
 */
package app.login;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even kinds supply the owner's view model store, odd kinds its default creation extras.
public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final int kind;
    public final Lazy ownerLazy;

    /**
     * The owner is read from ownerLazy inside invoke(), so building this object does not resolve the
     * owner.
     */
    public ViewModelStoreLookup(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Lazy ownerLazy = this.ownerLazy;
        switch (i) {
            case 0:
                // This reads the same Lazy as the extras branch, so once the owner is resolved,
                // the store and extras come from one object.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner that does not implement HasDefaultViewModelProviderFactory gets the
                // fixed o0.a_2.b value instead of its own extras. SignInFragment uses kind 0 for
                // the store and kind 1 for this branch.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : o0.a_2.b;
            case 2:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : o0.a_2.b;
            case 4:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : o0.a_2.b;
        }
    }
}
