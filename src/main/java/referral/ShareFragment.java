/*
 * Hilt-injected fragment for the share screen. Attaching builds a FragmentContextWrapper once and
 * injects an AppHelper from the activity component. Creating the view loads a banner ad and then
 * subscribes to the ShareViewModel's result and title live data. The view model is resolved
 * lazily, so the view callback's first getValue creates it. shareText wraps a plain-text
 * ACTION_SEND intent in a chooser, and it is the method LinkClickListener calls.
 */
package referral;

import shared.AdRequestOptions;
import kotlin.Lazy;

import ads.AdLoadRequest;

import helpers.AppHelper;

import callbacks.ResultFunction;
import handlers.TitleFunction;

import component.GeneratedComponentHolder;

import contextfix.GetContextFix;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import viewmodels.ViewModelFactories;

import app.di.ActivityComponentImpl;
import app.login.FragmentHolder;
import app.login.ViewModelOwnerLookup;
import app.login.FunctionObserver;
import app.login.ViewModelFactoryLookup;
import app.login.ViewModelStoreLookup;
import app.session.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.o0_2;

import com.google.android.gms.ads.AdView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.internal.Reflection;

import handy.man.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFragment extends z_2 implements GeneratedComponentHolder {

    /**
     * This is the context that m returns. ensureComponentManager creates it once, and z uses it to
     * reject attachment to a different activity.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from GetContextFix.isDisabled when the wrapper is built; when true, m returns the
     * wrapper even while the base context is null.
     */
    public boolean hasContextFallback;

    /**
     * Filled by injectIfNeeded; O throws if it is still null when the view is created.
     */
    public AppHelper adsManager;

    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    /**
     * Keeps injection to at most once, even though both A and z call injectIfNeeded.
     */
    public boolean injectionDone;

    public final String mimeType = "text/plain";
    public final Lazy viewModel;

    public ShareFragment() {
        lock = new Object();
        injectionDone = false;

        FragmentHolder owner = new FragmentHolder(2, this);

        // NONE mode does no locking, so ownerLazy must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLookup(owner, 2));
        // All three lookups share ownerLazy, so the ViewModel's store and factory come from the
        // same owner.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ShareViewModel.class),
                new ViewModelStoreLookup(ownerLazy, 4),
                new ViewModelStoreLookup(ownerLazy, 5),
                new ViewModelFactoryLookup(
                        this,
                        ownerLazy,
                        2
                )
        );
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        // The wrapper is built first and injection second, the same order z uses.
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final View C(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false returns the inflated layout unattached, with container only supplying
        // layout params.
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.G(savedInstanceState);
        // Views inflated for this fragment use a clone of the inflater bound to a FragmentContextWrapper built from
        // it and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void O(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdView advertiseView = (AdView) view.findViewById(R.id.adView);
        // A null adsManager here means injection never ran, and the failure names the property
        // advertise.
        if (adsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertise");
            throw null;
        }
        AdRequestOptions result = new AdRequestOptions(3);
        advertiseView.loadAd(new AdLoadRequest(result));

        Lazy lazyModel = viewModel;
        // This first getValue creates the ShareViewModel if it does not exist yet; the second one
        // below reuses it.
        androidx.lifecycle.K_2 liveData = ((ShareViewModel)lazyModel.getValue()).resultLiveData;
        k0_2 owner = this.r();
        ResultFunction onResult = new ResultFunction(2, this, view);
        liveData.d(owner, new FunctionObserver(3, onResult));

        androidx.lifecycle.K_2 titleLive = ((ShareViewModel)lazyModel.getValue()).titleLiveData;
        k0_2 owner2 = this.r();
        TitleFunction title = new TitleFunction(this, 5);
        titleLive.d(owner2, new FunctionObserver(3, title));
    }

    public final void ensureComponentManager() {
        // Runs only until componentContext is set, so repeated attach calls keep the first
        // wrapper.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasContextFallback = GetContextFix.isDisabled(super.m());
        }
    }

    public final void injectIfNeeded() {

        if (!injectionDone) {
            // The flag is set before the component lookup, so if the lookup throws, the next
            // attach does not retry it.
            injectionDone = true;
            ShareFragmentInjector injector = (ShareFragmentInjector) generatedComponent();
            // The AppHelper comes from the singleton component's helperProvider, reached through
            // the activity component.
            adsManager = (helpers.AppHelper) ((ActivityComponentImpl) injector).singletonImpl.helperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together make only one FragmentComponentManager get created, even with
        // concurrent callers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void z(Activity activity) {
        K_3 = true;
        FragmentContextWrapper contextWrapper = componentContext;
        // A fragment reattached to a different activity would still hold the old wrapper; this
        // check rejects that case with the given message.
        AppUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final o0_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that injected ViewModels can
        // be created.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and no fallback; otherwise the wrapper,
        // built if needed, stands in for the base context.
        if (super.m() == null &&
                !hasContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void shareText(String text) {
        try {
            android.content.Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            // title stays null, so the chooser gets no custom heading.
            String title = null;
            Intent createChooser = Intent.createChooser(shareIntent, title);
            X(createChooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
