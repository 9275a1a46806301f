package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stands in for androidx.appcompat's AppCompatDelegate as the activity's context listener sets it
 * up: {@code installFactory} = installViewFactory, {@code create} = onCreate without saved state.
 */
public final class CompatDelegate {
    private final AppCompatDelegate delegate;

    public CompatDelegate(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void installFactory() {
        delegate.installViewFactory();
    }

    public void create() {
        delegate.onCreate(null);
    }
}
