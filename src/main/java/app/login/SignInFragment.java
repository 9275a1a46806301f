/*
 * Shows the sign-in screen, connects it to a LoginViewModel, and builds a Firebase provider
 * configuration for either a Google or a phone provider. The fragment also hosts its own Hilt
 * component. Either onAttach overload creates the context wrapper and injects the AppHelper.
 * onCreateView then builds the SignInBinding, and O uses that binding, the view model and the
 * injected helper, so O depends on both earlier steps. The view model comes from a lazy delegate
 * whose store, extras and factory are all read from one shared Lazy owner. Observers and the
 * loading collector are tied to the owner that r() returns, while K starts work in the view
 * model's own scope.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import helpers.AppHelper;
import databinding.TitleBarBinding;
import databinding.SignInBinding;
import app.di.ActivityComponentImpl;

import com.google.firebase.FirebaseApp;
import dagger.hilt.internal.Preconditions;

import handy.man.R;

import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Hilt-style fragment that injects its AppHelper on attach and hands out a wrapped context. It
 * also supplies the sign-in screen's bindings and observers.
 */
public final class SignInFragment extends androidx.fragment.app.z_2 implements K3.b_2 {
    /**
     * This wrapped context is built once from the base context. m() hands it out, and
     * onAttach(Activity) checks its activity when the fragment is attached again.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public AppHelper advertiser;
    public SignInBinding binding;
    /**
     * This flag is only set alongside componentManager, so a true value means the wrapper already
     * exists. m() relies on that when the base context is null.
     */
    public boolean hasComponentContext;
    /**
     * The field is volatile so that the unlocked null check in c() sees a manager that another
     * thread has fully published. componentLock guards its one-time creation.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * This flag keeps injectIfNeeded from fetching the helper more than once across both onAttach
     * overloads.
     */
    public boolean injected = false;
    /**
     * The view model is resolved on the first getViewModel() call, and later calls get the same
     * instance back from the delegate.
     */
    public final kotlin.Lazy viewModelDelegate;
    public final int primaryIconRes;
    public final int secondaryIconRes;
    /**
     * This is the same TextView that the title binding holds as textView21, kept for direct access
     * once onCreateView has run.
     */
    public TextView titleView;

    public SignInFragment() {
        // One Lazy owner feeds all three lookups below, so the store, extras and factory always
        // come from the same object. Nothing is resolved until the view model is first requested.
        FragmentHolder ownerProducer = new FragmentHolder(0, this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerLookup(ownerProducer, 0));
        // ViewModelStoreLookup kind 0 supplies the store and kind 1 the creation extras. Factory
        // kind 0 prefers the owner's default factory and otherwise falls back to this fragment's
        // overridden one.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreLookup(ownerLazy, 0), new ViewModelStoreLookup(ownerLazy, 1), new ViewModelFactoryLookup(this, ownerLazy, 0));
        this.primaryIconRes = R.drawable.ic_location_on_24dp;
        this.secondaryIconRes = R.drawable.ic_directions_24dp;
    }

    public static final void launchSignIn(SignInFragment fragment, boolean phoneFirst) {
        fragment.getClass();
        // Exactly one provider goes into the list: phoneFirst true gives the "phone" entry and
        // false gives the "google.com" entry.
        List primaryProvider = phoneFirst
                ? CollectionsKt.listOf(new i1.c_2("phone", 1).i())
                : CollectionsKt.listOf(new i1.c_2("google.com", 0).i());
        // Every step from FirebaseApp.getInstance through the final call sits inside the try. An
        // exception at any step, such as no default FirebaseApp being initialized, is printed, and
        // the method returns without reaching X.
        try {
            Set supportedProviders = i1.f_2.c;
            i1.f_2 builder = i1.f_2.a(FirebaseApp.getInstance());
            i1.e_2 intentBuilder = new i1.e_2(builder);
            intentBuilder.b(primaryProvider);
            intentBuilder.f = false;
            intentBuilder.g = false;
            intentBuilder.c();
            intentBuilder.d = "https://developer.example/terms-conditions";
            intentBuilder.e = "https://developer.example/privacy-policy";
            fragment.X(intentBuilder.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is created before injection, which is the same order that onAttach(Activity)
        // uses.
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container, because the fragment's
        // parent attaches the returned root.
        View inflate = inflater.inflate(R.layout.screen_sign_in, container, false);

        // i always holds the id currently being looked up, so any failed lookup falls out of the
        // nested ifs to the final throw and names that view. For example, if buttonFb is missing,
        // i is R.id.buttonFb at that point.
        int i = R.id.buttonApply;
        Button buttonApply = ViewBindings.findChildViewById(inflate, R.id.buttonApply);
        if (buttonApply != null) {
            i = R.id.buttonFacebook;
            Button buttonFacebook = ViewBindings.findChildViewById(inflate, R.id.buttonFacebook);
            if (buttonFacebook != null) {
                i = R.id.buttonFb;
                Button buttonFb = ViewBindings.findChildViewById(inflate, R.id.buttonFb);
                if (buttonFb != null) {
                    i = R.id.buttonTwitter;
                    Button buttonTwitter = ViewBindings.findChildViewById(inflate, R.id.buttonTwitter);
                    if (buttonTwitter != null) {
                        i = R.id.cardSignedOut;
                        // This card, the three ic_ icons, layout_apply_exception_holder and t1 are
                        // only checked for presence. None of them is stored in the binding.
                        if ((CardView) ViewBindings.findChildViewById(inflate, R.id.cardSignedOut) != null) {
                            i = R.id.iconApply;
                            ImageView iconApply = ViewBindings.findChildViewById(inflate, R.id.iconApply);
                            if (iconApply != null) {
                                i = R.id.iconFacebook;
                                ImageView iconFacebook = ViewBindings.findChildViewById(inflate, R.id.iconFacebook);
                                if (iconFacebook != null) {
                                    i = R.id.iconFb;
                                    ImageView iconFb = ViewBindings.findChildViewById(inflate, R.id.iconFb);
                                    if (iconFb != null) {
                                        i = R.id.iconTwitter;
                                        ImageView iconTwitter = ViewBindings.findChildViewById(inflate, R.id.iconTwitter);
                                        if (iconTwitter != null) {
                                            i = R.id.ic_power_settings;
                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_power_settings) != null) {
                                                i = R.id.ic_security;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_security) != null) {
                                                    i = R.id.ic_session;
                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_session) != null) {
                                                        i = R.id.layoutMessage;
                                                        View layoutMessage = ViewBindings.findChildViewById(inflate, R.id.layoutMessage);
                                                        if (layoutMessage != null) {
                                                            // textView21 is searched for inside layoutMessage
                                                            // rather than the root. A miss throws here with its
                                                            // own id instead of going through i.
                                                            TextView textView = ViewBindings.findChildViewById(layoutMessage, R.id.textView21);
                                                            if (textView == null) {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(layoutMessage.getResources().getResourceName(R.id.textView21)));
                                                            }
                                                            // layoutMessage must itself be a ConstraintLayout,
                                                            // or this cast throws ClassCastException.
                                                            ConstraintLayout messageRoot = (ConstraintLayout) layoutMessage;
                                                            TitleBarBinding messageBinding = new TitleBarBinding(textView);
                                                            i = R.id.layout_apply_exception_holder;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_apply_exception_holder) != null) {
                                                                i = R.id.progress_fb;
                                                                ProgressBar progressFb = ViewBindings.findChildViewById(inflate, R.id.progress_fb);
                                                                if (progressFb != null) {
                                                                    i = R.id.progress_google;
                                                                    ProgressBar progressGoogle = ViewBindings.findChildViewById(inflate, R.id.progress_google);
                                                                    if (progressGoogle != null) {
                                                                        i = R.id.progress_tw;
                                                                        ProgressBar progressTw = ViewBindings.findChildViewById(inflate, R.id.progress_tw);
                                                                        if (progressTw != null) {
                                                                            i = R.id.t1;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.t1) != null) {
                                                                                // This point is reached only when every required
                                                                                // view exists. binding and titleView are set
                                                                                // together, so code running after onCreateView can
                                                                                // rely on both.
                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                this.binding = new SignInBinding(root, buttonApply, buttonFacebook, buttonFb, buttonTwitter, iconApply, iconFacebook, iconFb, iconTwitter, messageBinding, progressFb, progressGoogle, progressTw);
                                                                                this.titleView = textView;
                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        // The superclass inflater is cloned with a component context wrapper, so views inflated
        // through it get the fragment's wrapped context instead of the base one.
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void K() {
        this.K_3 = true;
        // The task runs in the view model's scope, so it is cancelled only when the view model is
        // cleared, not when the view goes away. Each call to K launches a new task.
        LoginViewModel vm = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStartTask(vm, null));
    }

    @Override
    public final void O(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Four sources each get a StateObserver of a distinct kind, 0 to 3. They are the view
        // model's auth-state LiveData and three repository flows converted with asLiveData, all
        // delivered only while r()'s owner is active.
        LiveData authState = this.getViewModel().authStateLiveData;
        k0_2 viewLifecycleOwner = r();
        FunctionObserver observer = new FunctionObserver(0, new StateObserver(this, 0));
        authState.observe(viewLifecycleOwner, observer);

        LiveData applyException = FlowLiveDataConversions.asLiveData(this.getViewModel().mainRepository.applyException);
        k0_2 lifecycleOwner2 = r();
        FunctionObserver observer2 = new FunctionObserver(0, new StateObserver(this, 1));
        applyException.observe(lifecycleOwner2, observer2);

        LiveData logoutException = FlowLiveDataConversions.asLiveData(this.getViewModel().mainRepository.logoutException);
        k0_2 lifecycleOwner3 = r();
        FunctionObserver observer3 = new FunctionObserver(0, new StateObserver(this, 2));
        logoutException.observe(lifecycleOwner3, observer3);

        LiveData chargingState = FlowLiveDataConversions.asLiveData(this.getViewModel().mainRepository.chargingState);
        k0_2 lifecycleOwner4 = r();
        FunctionObserver observer4 = new FunctionObserver(0, new StateObserver(this, 3));
        chargingState.observe(lifecycleOwner4, observer4);

        // binding is set only by a successful onCreateView, so O must run after it. Otherwise this
        // throws UninitializedPropertyAccessException.
        SignInBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each button gets a ClickHandler holding this fragment, with its own kind: 0, 1 and 2.
        ClickHandler googleHandler = new ClickHandler(this, 0);
        ((Button) binding.buttonLocation).setOnClickListener(googleHandler);

        SignInBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickHandler phoneHandler = new ClickHandler(this, 1);
        ((Button) binding2.buttonAgreement).setOnClickListener(phoneHandler);

        SignInBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickHandler anonHandler = new ClickHandler(this, 2);
        ((Button) binding3.buttonDailyRate).setOnClickListener(anonHandler);

        AppHelper advertise = this.getAdvertiser();
        // attach needs the injected AppHelper, so this must run after onAttach.
        advertise.attach(this.S());

        // flowWithLifecycle collects only while r()'s lifecycle is at least STARTED. Collection
        // stops when the lifecycle drops below that state and restarts when it returns, so loading
        // values are not handled while stopped.
        MutableStateFlow isLoading = this.getViewModel().loadingFlow;
        k0_2 lifecycleOwner5 = r();
        Lifecycle lifecycle = lifecycleOwner5.getLifecycle();
        Lifecycle.State state = Lifecycle.State.STARTED;
        Intrinsics.checkNotNullParameter(isLoading, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        kotlinx.coroutines.flow.Flow loadingStates = androidx.lifecycle.FlowExtKt.flowWithLifecycle(isLoading, lifecycle, state);

        // The collector runs in r()'s lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingStateCollector(this, loadingStates, null));
    }

    /**
     * Calling this before injectIfNeeded has set the field throws
     * UninitializedPropertyAccessException.
     */
    public final AppHelper getAdvertiser() {
        AppHelper advertiser = this.advertiser;
        if (advertiser != null) {
            return advertiser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("advertise");
        throw null;
    }

    @Override
    public final Object c() {
        // This is double-checked locking. The fast path skips the lock once the volatile field is
        // set, and the second check inside the lock stops two racing threads from each creating a
        // manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The component is returned as Object, and injectIfNeeded casts it to
        // ActivityComponentImpl.
        return this.generatedComponentManager.generatedComponent();
    }

    public final LoginViewModel getViewModel() {
        // The first call triggers the lazy owner, store, extras and factory lookups set up in the
        // constructor.
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    public final void ensureComponentManager() {
        // This runs only once. Later calls, including those from m(), keep the first wrapper even
        // if the base context has changed.
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // hasComponentContext records h3.b_2.m's result for the base context. It is written
            // only here, in the same step that sets componentManager.
            this.hasComponentContext = h3.b_2.m(super.m());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the provider lookup, so repeated or nested attach calls never
            // fetch the helper a second time.
            this.injected = true;
            // c() must return an ActivityComponentImpl, or this cast throws ClassCastException.
            this.advertiser = (helpers.AppHelper) ((ActivityComponentImpl) c()).singletonImpl.helperProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactoryLookup can end up here in two ways: directly as its fallback, or through
        // the owner when that owner is this fragment.
        return a.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context m() {
        // This returns null only when there is no base context and no wrapper was ever made. If
        // hasComponentContext is true, the wrapper already exists and is returned even without a
        // base context.
        if (super.m() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.K_3 = true;
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A repeat attach is allowed only to the activity that the existing wrapper already wraps.
        // A different activity fails the check with the retained-fragment message.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
