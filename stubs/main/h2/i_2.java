package h2;

import android.app.Application;

import app.di.SingletonComponentImpl;

import com.google.android.gms.common.internal.D_2;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ContextModule;

import preferences.PreferencesModule;

import shared.NetworkModule;

/**
 * The application's component supplier (Hilt's ComponentSupplier lambda in Hilt_MyApplication):
 * kind 15 builds the singleton component for the application.
 */
public final class i_2 implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                return new SingletonComponentImpl(new D_2(), new ContextModule((Application) owner),
                        new NetworkModule(), new PreferencesModule());
            default:
                throw new AssertionError(kind);
        }
    }
}
