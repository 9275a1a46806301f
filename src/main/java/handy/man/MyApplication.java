/*
 * Starts the app. onCreate injects through the Hilt application component, runs the platform
 * onCreate, creates AppOpenManager, and sets up Firebase with App Check via Play Integrity. The
 * worker factory taken during injection configures WorkManager, so getWorkManagerConfiguration
 * depends on injectAndCreate having run.
 */
package handy.man;

import K3.b_2;

import R0.a_2;

import android.app.Application;

import androidx.work.Configuration;

import app.di.MyApplicationInjector;
import app.di.SingletonComponentImpl;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseKt;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.FirebaseAppCheckKt;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import h2.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application implements a_2, b_2 {
    public l0.a_2 injectedDependency;
    public boolean injected = false;
    /**
     * Builds the application component lazily from the i_2 supplier; c() hands it out.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new i_2(this, 15));

    // Injects the application once, then runs the platform onCreate.
    public final void injectAndCreate() {
        // The flag stops a repeat call from injecting again, but super.onCreate still runs on
        // every call.
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) (MyApplicationInjector) componentManager.generatedComponent()).getClass();
            this.injectedDependency = ((SingletonComponentImpl) componentManager.generatedComponent()).hiltWorkerFactory();
        }
        super.onCreate();
    }

    @Override
    public final Object c() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
        // Not stored; its own lifecycle registrations keep it reachable.
        new AppOpenManager(this);

        Firebase firebase = Firebase.INSTANCE;
        FirebaseKt.initialize(firebase, this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheckKt.getAppCheck(firebase);
        PlayIntegrityAppCheckProviderFactory instance = PlayIntegrityAppCheckProviderFactory.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        firebaseAppCheck.installAppCheckProviderFactory(instance);
    }

    /** WorkManager builds the app's workers with the injected worker factory. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // injectedDependency stays null until injectAndCreate has run.
        return new Configuration.Builder().setWorkerFactory(injectedDependency).build();
    }
}
