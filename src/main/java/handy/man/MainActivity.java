/*
 * Builds the main screen: a tab layout linked to a ViewPager2 whose pages come from
 * PageCollectionAdapter. onCreate sets the theme, then runs the platform onCreate and Hilt
 * saved-state setup through initViewModel. It then binds the layout by hand, creates the in-app
 * update helper and requests update info, sets up Firebase with App Check via Play Integrity, and
 * wires the tabs to the pager. onResume asks for update info again through the manager stored
 * during onCreate, so it relies on onCreate having completed. The Hilt component manager is built
 * lazily under a lock and shared by c(), the view model factory and initViewModel.
 */
package handy.man;

import androidx.recyclerview.widget.RecyclerView;

import A2.y1_2;

import I3.a_2;
import I3.f_2;

import K3.b_2;

import app.session.c_2;
import app.session.l_2;
import app.session.n_2;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o0_2;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ContextAvailableListener;
import app.di.ViewModelFactoryProvider;
import app.map.FunctionSuccessListener;
import app.pager.PageCollectionAdapter;
import app.update.AppUpdateInfoCallback;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Firebase;
import com.google.firebase.FirebaseKt;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.FirebaseAppCheckKt;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import h3.e_2;

import j.i_2;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends i_2 implements b_2 {
    /**
     * Holds Hilt's saved-state holder. initViewModel sets it only when the application implements
     * b_2, so it can stay null, which onDestroy checks.
     */
    public SavedStateHandleHolder viewModel;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager created on
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    /**
     * Set in onCreate once both views are bound. onResume throws if it is still unset.
     */
    public com.google.android.material.datepicker.i_2 inAppUpdate;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // ComponentActivity runs context-available listeners inside its onCreate, so this one
        // fires from the super.onCreate call in initViewModel.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public final o0_2 getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Returns an f_2 built from the platform default factory plus the key map and component
        // builder taken from the a_2 entry point.
        c_2 factoryFactory = ((ViewModelFactoryProvider) (a_2) EntryPoints.get(this, a_2.class)).a();
        Object callbackKey = f_2.d;
        l_2 componentBuilder = (l_2) factoryFactory.c;
        Map keySet = (Map) factoryFactory.b;
        return new f_2(keySet, defaultFactory, componentBuilder);
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // The first check skips the lock once the manager exists. The second check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before inflation so the inflated views pick up its attributes.
        setTheme(R.style.AppTheme);
        // Runs the platform onCreate here, after setTheme and before the layout is inflated.
        initViewModel(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i holds the ID being looked up, so the exception at the end names the missing view. For
        // example, it names R.id.pager when the tab layout exists but the pager does not.
        int i = R.id.mainPagerTabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.mainPagerTabLayout);
        if (tabLayout != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, R.id.pager);
            if (viewPager2 != null) {
                setContentView((ConstraintLayout) inflate);
                com.google.android.material.datepicker.i_2 update = new com.google.android.material.datepicker.i_2(4);
                this.inAppUpdate = update;
                h3.d_2 updateComponent;
                // Locking on the class creates the shared h3.d_2 at most once per process. It uses
                // the application context, or the activity itself when that context is null.
                synchronized (h3.b_2.class) {
                    if (h3.b_2.a_3 == null) {
                        Context applicationContext = getApplicationContext();
                        y1_2 contextHolder = new y1_2(applicationContext == null ? this : applicationContext, false);
                        h3.b_2.a_3 = new h3.d_2(contextHolder);
                    }
                    updateComponent = h3.b_2.a_3;
                }
                e_2 appUpdateManager = (e_2) updateComponent.b.zza_5();
                Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
                // Stored on the helper so onResume can query the same manager.
                update.b = appUpdateManager;
                Task updateInfoTask = appUpdateManager.a();
                Intrinsics.checkNotNullExpressionValue(updateInfoTask, "getAppUpdateInfo(...)");
                AppUpdateInfoCallback function1 = new AppUpdateInfoCallback(update, this, 1);
                // Same request as in onResume, apart from the int arguments given to
                // AppUpdateInfoCallback and FunctionSuccessListener.
                updateInfoTask.addOnSuccessListener(new FunctionSuccessListener(function1, 3));
                n_2 analytics = new n_2(this);
                Firebase firebase = Firebase.INSTANCE;
                // MyApplication.onCreate runs these same Firebase and App Check steps.
                FirebaseKt.initialize(firebase, this);
                FirebaseAppCheck firebaseAppCheck = FirebaseAppCheckKt.getAppCheck(firebase);
                PlayIntegrityAppCheckProviderFactory instance = PlayIntegrityAppCheckProviderFactory.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                firebaseAppCheck.installAppCheckProviderFactory(instance);
                // The adapter is set first, and the check below enforces the mediator's rule that
                // the pager must have an adapter before tabs are linked.
                viewPager2.setAdapter(new PageCollectionAdapter(this));
                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                if (adapter == null) {
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
                // Links the tabs with the pager, as TabLayoutMediator.attach() does
                d3.i_2 tabLayoutOnPageChangeCallback = new d3.i_2(tabLayout);
                viewPager2.registerOnPageChangeCallback(tabLayoutOnPageChangeCallback);
                d3.j_2 onTabSelectedListener = new d3.j_2(viewPager2, true);
                tabLayout.addOnTabSelectedListener(onTabSelectedListener);
                // Adds one tab per page without selecting it; the matching tab is selected just
                // below.
                tabLayout.removeAllTabs();
                int count = adapter.getItemCount();
                for (int i2 = 0; i2 < count; i2++) {
                    tabLayout.addTab(tabLayout.newTab(), false);
                }
                // Skipped when there are no pages, where lastTab would be -1. Otherwise the
                // current item is clamped: with 3 pages and current item 5, min(5, 2) = 2. That
                // tab is selected only if it is not already.
                if (count > 0) {
                    int lastTab = tabLayout.getTabCount() - 1;
                    int currItem = Math.min(viewPager2.getCurrentItem(), lastTab);
                    if (currItem != tabLayout.getSelectedTabPosition()) {
                        tabLayout.selectTab(tabLayout.getTabAt(currItem), true);
                    }
                }
                // Moves the tab indicator to the current page with no offset.
                tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0F, true);
                return;
            }
        }
        // Reached when either required view is missing; the message carries the resource name held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void initViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof b_2) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            viewModel = holder;
            // Extras come from the activity's default creation extras and are set only while the
            // holder is invalid.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        com.google.android.material.datepicker.i_2 update = this.inAppUpdate;
        // Intrinsics throws here, so an onResume without a completed onCreate fails instead of
        // calling a null manager. The throw null only satisfies the compiler.
        if (update == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
        e_2 appUpdateManager = (e_2) update.b;
        if (appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        Task updateInfoTask = appUpdateManager.a();
        AppUpdateInfoCallback function1 = new AppUpdateInfoCallback(update, this, 0);
        updateInfoTask.addOnSuccessListener(new FunctionSuccessListener(function1, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = viewModel;
        if (holder != null) {
            // Clears the holder when the activity is destroyed. It is null if initViewModel never
            // set it.
            holder.clear();
        }
    }
}
