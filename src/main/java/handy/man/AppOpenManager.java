/*
 * Tracks the activity the user sees and the app's foreground state, and shows a held app-open ad
 * when the app returns to the foreground. The constructor registers the manager for per-activity
 * callbacks and for process lifecycle events. The per-activity callbacks set or clear
 * currentActivity, and of the process events only onStart acts. onStart either shows the held ad
 * on currentActivity with a content callback attached, or calls loadAd, which asks b_2 to load an
 * ad through a new load callback. Both callbacks receive this manager.
 */
package handy.man;

import A0.P_2;

import D1.b_2;

import app.di.AppOpenContentCallback;
import app.di.AppOpenLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the latest started or resumed activity and at most one loaded ad, and shows that ad on
 * that activity from onStart.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public final MyApplication myApplication;
    /**
     * Null means no ad is held. loadAd starts a load only while it is null, and onStart shows an
     * ad only while it is not.
     */
    public b_2 appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    /**
     * Both onActivityStarted and onActivityResumed set it. onActivityDestroyed clears it whichever
     * activity is destroyed, not only the one stored here.
     */
    public Activity currentActivity;
    public boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.myApplication = myApplication;
        // Both registrations keep a reference to this manager, so MyApplication can create it
        // without storing it.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        if (this.appOpenAd != null) {
            return;
        }
        // A fresh load callback is made for each load and kept in loadCallback.
        this.loadCallback = new AppOpenLoadCallback(this);
        P_2 builder = new P_2(3);
        B1.g_2 request = new B1.g_2(builder);
        b_2.load(this.myApplication, "ca-app-pub-0000000000000000/0000000000", request, this.loadCallback);
    }

    // Shows a loaded ad when the app comes to the foreground, otherwise starts loading one.
    @Override
    public final void onStart(LifecycleOwner owner) {
        if (!this.isShowingAd && this.appOpenAd != null) {
            AppOpenContentCallback fSCCb = new AppOpenContentCallback(this);
            b_2 ad = this.appOpenAd;
            if (ad != null) {
                // The content callback is attached before show, so it is in place when the ad
                // appears.
                ad.setFullScreenContentCallback(fSCCb);
            }

            Activity activity = this.currentActivity;
            // With no activity the ad is kept and the method still returns without loading, so the
            // same ad can be shown at a later onStart.
            if (activity != null) {
                b_2 adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
            }
            return;
        }

        // Reached while an ad is showing or when none is held. If an ad is held, loadAd returns at
        // once.
        this.loadAd();
    }

    /**
     * The remaining process lifecycle callbacks are empty; only onStart reacts to foreground
     * changes.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle p1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
