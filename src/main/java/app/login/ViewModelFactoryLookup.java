/*
 * Lazily supplies a ViewModelProvider.Factory. It resolves the owner from the shared Lazy and uses
 * that owner's default factory when the owner implements HasDefaultViewModelProviderFactory and
 * returns one. Otherwise it uses the stored fragment's default factory. The three kind branches
 * run identical steps, so every kind gives the same result, and SignInFragment passes kind 0.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLookup extends Lambda implements Function0 {
    /**
     * kind only chooses among identical branches; any value, unknown ones included, reaches the
     * default branch.
     */
    public final int kind;
    public final Fragment fragmentOwner;
    public final Lazy ownerLazy;

    public ViewModelFactoryLookup(Fragment fragmentOwner, Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragmentOwner = fragmentOwner;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragmentOwner;
        Lazy ownerLazy = this.ownerLazy;
        switch (i) {
            case 0:
                // If no other lookup has resolved the shared owner Lazy yet, this getValue() does
                // so, and later reads reuse that owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // For example, an owner that is a plain ViewModelStoreOwner yields null above, so
                // the fragment's factory is returned. In SignInFragment, that is its overridden
                // getDefaultViewModelProviderFactory.
                return defaultViewModelProviderFactory == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory2 == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
            default:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory3 == null ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory3;
        }
    }
}
