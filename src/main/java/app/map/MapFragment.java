/*
 * Drives an offers screen backed by OffersViewModel, with a details panel, a history card, a
 * banner ad and a location lookup. Setup has an order. A and z build the component context and
 * fill advertise once, c creates the component manager under a lock, and m hands out the wrapped
 * context. C then inflates the layout and checks every required child view before it builds
 * binding. O resets the panel, observes the view model's offers, details, status and loading data,
 * sets the two click listeners, launches FragmentLaunchTask and loads the ad. resetUi, also
 * reached through syncState, clears the panel and restarts the search.
 */
package app.map;

import A0.P_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.google.android.gms.location.LocationServices;
import androidx.fragment.app.S_2;
import androidx.fragment.app.k0_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.o0_2;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicReference;

import helpers.AppHelper;
import app.dailyrate.ui.MultiClickListener;
import databinding.InfoRowBinding;
import app.databinding.MapDetailsBinding;
import app.databinding.MapFragmentBinding;
import app.databinding.TextRowBinding;
import app.di.FragmentComponentImpl;
import app.handler.AdsHandler;
import app.login.FragmentHolder;
import app.login.FunctionObserver;
import app.login.ViewModelFactoryLookup;
import app.login.ViewModelOwnerLookup;
import app.login.ViewModelStoreLookup;
import app.state.ProfileCache;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import handy.man.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Map screen fragment with Hilt injection. Only C sets binding. Every later read checks it and,
 * when null, throws through Intrinsics.throwUninitializedPropertyAccessException, so these
 * helpers must not run before C.
 */
public final class MapFragment extends androidx.fragment.app.z_2 implements K3.b_2 {
    /**
     * Null until ensureComponent first runs, then kept. m returns it, and z uses it to check that
     * a later attach comes from the same activity.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Recorded together with the wrapper. When super.m() is null, m returns null only if this is
     * still false.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked check in c sees a fully built manager. Without it, another thread
     * could read a reference to an unfinished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the lookup, so the lookup runs at most once even though both A and z call
     * injectIfNeeded.
     */
    public boolean injected = false;
    public LatLng currentLocation;
    /**
     * Filled in the constructor, because AndroidX throws IllegalStateException if
     * registerForActivityResult is called after the fragment is created. PermissionRequestAction
     * kind 1 launches it, and PermissionResultListener receives the result.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Holds a Lazy, so the view model is built on the first getViewModel call and not in the
     * constructor.
     */
    public final kotlin.Lazy viewModelDelegate;
    public final AdsHandler adsHandler;
    /**
     * Null until C succeeds. A failed C leaves it null, and the later helpers then throw.
     */
    public MapFragmentBinding binding;
    /**
     * Filled only by injectIfNeeded. O throws if it is still null when the ad setup starts.
     */
    public AppHelper advertise;

    /**
     * Only registers and wires here, so field setup stays cheap. No view model, component or view
     * exists yet.
     */
    public MapFragment() {
        S_2 cb = new S_2(1);
        PermissionResultListener cb2 = new PermissionResultListener(this);
        this.permissionLauncher = registerForActivityResult(cb, cb2);
        this.adsHandler = new AdsHandler(this, 1);
        // Lazy delegate, resolving the view model only upon reference
        FragmentHolder ownerProvider = new FragmentHolder(1, this);
        // Wrapping the owner lookup in one lazy lets both store lookups and the factory lookup
        // resolve the same owner, once.
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerLookup(ownerProvider, 1));
        ViewModelStoreLookup viewModelRef = new ViewModelStoreLookup(lazy, 2);
        ViewModelStoreLookup storeRef = new ViewModelStoreLookup(lazy, 3);
        ViewModelFactoryLookup factoryLookup = new ViewModelFactoryLookup(this, lazy, 1);
        // The Lazy returned here first resolves the store and factory, and builds the view model,
        // when getValue is called.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OffersViewModel.class),
                viewModelRef, storeRef, factoryLookup);
    }

    /**
     * Hides the status text and the history card and requires binding. View.GONE leaves neither
     * view taking layout space.
     */
    public static final void hideHistory(MapFragment fragment) {
        MapFragmentBinding statusBinding = fragment.binding;
        if (statusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hide the status text
        statusBinding.statusText.setVisibility(View.GONE);

        // binding is read and checked again before each use, so a call made before C throws at the
        // first read.
        MapFragmentBinding historyBinding = fragment.binding;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hide the history layout
        CardView historyLayout = (CardView) historyBinding.history.card;
        // Throws NullPointerException with this name if the binding's card reference is null,
        // before the visibility change.
        Intrinsics.checkNotNullExpressionValue(historyLayout, "historyLayout");
        historyLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the title text, the label of the details panel's action button, and the click action of
     * that button. Each id goes through q before it is set. The action is wrapped in a
     * MultiClickListener rather than set directly. Each of the three writes checks binding first,
     * so a call before C throws before anything changes.
     */
    public static final void setupButton(MapFragment holder, int titleId, int buttonTextId, Function0 action) {

        // Set title
        MapFragmentBinding titleBinding = holder.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        titleBinding.titleText.setText(holder.q(titleId));

        // Set button text
        MapFragmentBinding buttonBinding = holder.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) buttonBinding.offerLayout.btnAction).setText(holder.q(buttonTextId));

        // Set button action
        MapFragmentBinding actionBinding = holder.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) actionBinding.offerLayout.btnAction).setOnClickListener(new MultiClickListener(action, 1));
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        // ensureComponent does work only while componentContext is null, and injectIfNeeded only
        // while injected is false. So when z later repeats these calls, nothing is rebuilt or
        // injected twice.
        this.ensureComponent();
        this.injectIfNeeded();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Checks every required view and throws before it sets binding, so a layout missing one
        // fails here rather than later in O. The failures come from nested labeled blocks, one per
        // layout level. Before each lookup, the id variable for that level is set to the id being
        // looked for. A break then falls to the throw after its block, and that throw names the
        // missing view using that level's view resources.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only provides layout parameters. The returned root
        // is attached by the caller.
        View view = inflater.inflate(R.layout.map_fragment, container, false);

        // Id of the missing view, reported when a lookup fails
        int resourceID = R.id.adView;
        missingView:
        {
            AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
            if (adView == null) {
                break missingView;
            }
            resourceID = R.id.btnWorkersMap;
            Button mainButton = ViewBindings.findChildViewById(view, R.id.btnWorkersMap);
            if (mainButton == null) {
                break missingView;
            }
            resourceID = R.id.spacerView;
            View spacerView = ViewBindings.findChildViewById(view, R.id.spacerView);
            if (spacerView == null) {
                break missingView;
            }
            resourceID = R.id.historyCard;
            View historyView = ViewBindings.findChildViewById(view, R.id.historyCard);
            if (historyView == null) {
                break missingView;
            }

            // Views inside the history card
            int historyID = R.id.historyDescription;
            // A failure inside the history card breaks here and throws with historyID and the
            // card's own resources, not the root's.
            missingHistoryView:
            {
                TextView descriptionTextView = ViewBindings.findChildViewById(historyView, R.id.historyDescription);
                if (descriptionTextView == null) {
                    break missingHistoryView;
                }
                historyID = R.id.historyButton;
                TextView dialogButton = ViewBindings.findChildViewById(historyView, R.id.historyButton);
                if (dialogButton == null) {
                    break missingHistoryView;
                }
                // The historyCard root must be a CardView, or this cast throws ClassCastException.
                CardView historyLayout = (CardView) historyView;
                historyID = R.id.historyImage;
                ImageView imageView = ViewBindings.findChildViewById(historyView, R.id.historyImage);
                if (imageView == null) {
                    break missingHistoryView;
                }
                historyID = R.id.historyMapCard;
                // historyMapCard and historyRating are checked only for presence and are not
                // passed to HistoryCardBinding.
                if ((CardView) ViewBindings.findChildViewById(historyView, R.id.historyMapCard) == null) {
                    break missingHistoryView;
                }
                historyID = R.id.historyMap;
                MapView mapView = ViewBindings.findChildViewById(historyView, R.id.historyMap);
                if (mapView == null) {
                    break missingHistoryView;
                }
                historyID = R.id.historyRating;
                if ((RatingBar) ViewBindings.findChildViewById(historyView, R.id.historyRating) == null) {
                    break missingHistoryView;
                }
                app.databinding.HistoryCardBinding moreRateBox = new app.databinding.HistoryCardBinding(descriptionTextView, dialogButton, historyLayout, imageView, mapView);

                // offerLayout is a child of the root, so a miss breaks to missingView and is named
                // through resourceID, even though this code sits inside the history block.
                resourceID = R.id.offerLayout;
                View offerLayout = ViewBindings.findChildViewById(view, R.id.offerLayout);
                if (offerLayout == null) {
                    break missingView;
                }

                // Views inside the details panel
                int offerID = R.id.btnLocation;
                missingOfferView:
                {
                    Button dismissButton = ViewBindings.findChildViewById(offerLayout, R.id.btnLocation);
                    if (dismissButton == null) {
                        break missingOfferView;
                    }
                    offerID = R.id.btnAction;
                    Button fetchButton = ViewBindings.findChildViewById(offerLayout, R.id.btnAction);
                    if (fetchButton == null) {
                        break missingOfferView;
                    }
                    offerID = R.id.rowPrice;
                    View firstRowView = ViewBindings.findChildViewById(offerLayout, R.id.rowPrice);
                    if (firstRowView == null) {
                        break missingOfferView;
                    }

                    // In each row the label and icon are only checked for presence. For this row
                    // only the text view is kept in the binding.
                    int firstRowID = R.id.rowPriceLabel;
                    missingFirstRowView:
                    {
                        if ((TextView) ViewBindings.findChildViewById(firstRowView, R.id.rowPriceLabel) == null) {
                            break missingFirstRowView;
                        }
                        firstRowID = R.id.rowPriceIcon;
                        if ((ImageView) ViewBindings.findChildViewById(firstRowView, R.id.rowPriceIcon) == null) {
                            break missingFirstRowView;
                        }
                        firstRowID = R.id.rowPriceText;
                        TextView firstRowText = ViewBindings.findChildViewById(firstRowView, R.id.rowPriceText);
                        if (firstRowText == null) {
                            break missingFirstRowView;
                        }
                        ConstraintLayout firstRowLayout = (ConstraintLayout) firstRowView;
                        TextRowBinding firstRow = new TextRowBinding(firstRowText);

                        offerID = R.id.rowHeader;
                        // A missing row breaks to missingOfferView, which uses offerID. A missing
                        // child inside a row uses that row's own id variable instead.
                        View secondRowView = ViewBindings.findChildViewById(offerLayout, R.id.rowHeader);
                        if (secondRowView == null) {
                            break missingOfferView;
                        }
                        ConstraintLayout secondRowLayout = (ConstraintLayout) secondRowView;

                        int secondRowID = R.id.rowHeaderLabel;
                        missingSecondRowView:
                        {
                            if ((TextView) ViewBindings.findChildViewById(secondRowView, R.id.rowHeaderLabel) == null) {
                                break missingSecondRowView;
                            }
                            secondRowID = R.id.rowHeaderIcon;
                            if ((ImageView) ViewBindings.findChildViewById(secondRowView, R.id.rowHeaderIcon) == null) {
                                break missingSecondRowView;
                            }
                            secondRowID = R.id.rowHeaderText;
                            TextView secondRowText = ViewBindings.findChildViewById(secondRowView, R.id.rowHeaderText);
                            if (secondRowText == null) {
                                break missingSecondRowView;
                            }
                            // Unlike the other rows, the header binding also keeps the row layout
                            // as well as its text.
                            layout.HeaderBinding secondRow = new layout.HeaderBinding(secondRowLayout, secondRowText);

                            offerID = R.id.rowContact;
                            View thirdRowView = ViewBindings.findChildViewById(offerLayout, R.id.rowContact);
                            if (thirdRowView == null) {
                                break missingOfferView;
                            }

                            int thirdRowID = R.id.rowContactLabel;
                            missingThirdRowView:
                            {
                                if ((TextView) ViewBindings.findChildViewById(thirdRowView, R.id.rowContactLabel) == null) {
                                    break missingThirdRowView;
                                }
                                thirdRowID = R.id.rowContactIcon;
                                if ((ImageView) ViewBindings.findChildViewById(thirdRowView, R.id.rowContactIcon) == null) {
                                    break missingThirdRowView;
                                }
                                thirdRowID = R.id.rowContactText;
                                TextView thirdRowText = ViewBindings.findChildViewById(thirdRowView, R.id.rowContactText);
                                if (thirdRowText == null) {
                                    break missingThirdRowView;
                                }
                                ConstraintLayout thirdRowLayout = (ConstraintLayout) thirdRowView;
                                InfoRowBinding thirdRow = new InfoRowBinding(thirdRowText);

                                offerID = R.id.rowDescription;
                                View fourthRowView = ViewBindings.findChildViewById(offerLayout, R.id.rowDescription);
                                if (fourthRowView == null) {
                                    break missingOfferView;
                                }

                                int fourthRowID = R.id.rowDescriptionLabel;
                                missingFourthRowView:
                                {
                                    if ((TextView) ViewBindings.findChildViewById(fourthRowView, R.id.rowDescriptionLabel) == null) {
                                        break missingFourthRowView;
                                    }
                                    fourthRowID = R.id.rowDescriptionIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(fourthRowView, R.id.rowDescriptionIcon) == null) {
                                        break missingFourthRowView;
                                    }
                                    fourthRowID = R.id.rowDescriptionText;
                                    TextView fourthRowText = ViewBindings.findChildViewById(fourthRowView, R.id.rowDescriptionText);
                                    if (fourthRowText == null) {
                                        break missingFourthRowView;
                                    }
                                    ConstraintLayout fourthRowLayout = (ConstraintLayout) fourthRowView;
                                    InfoRowBinding fourthRow = new InfoRowBinding(fourthRowText);

                                    offerID = R.id.rowTime;
                                    View progressRowView = ViewBindings.findChildViewById(offerLayout, R.id.rowTime);
                                    if (progressRowView == null) {
                                        break missingOfferView;
                                    }

                                    int progressRowID = R.id.rowTimeLabel;
                                    missingProgressRowView:
                                    {
                                        if ((TextView) ViewBindings.findChildViewById(progressRowView, R.id.rowTimeLabel) == null) {
                                            break missingProgressRowView;
                                        }
                                        progressRowID = R.id.rowTimeIcon;
                                        if ((ImageView) ViewBindings.findChildViewById(progressRowView, R.id.rowTimeIcon) == null) {
                                            break missingProgressRowView;
                                        }
                                        progressRowID = R.id.rowTimeProgress;
                                        ProgressBar rowProgress = ViewBindings.findChildViewById(progressRowView, R.id.rowTimeProgress);
                                        if (rowProgress == null) {
                                            break missingProgressRowView;
                                        }
                                        progressRowID = R.id.rowTimeText;
                                        TextView progressRowText = ViewBindings.findChildViewById(progressRowView, R.id.rowTimeText);
                                        if (progressRowText == null) {
                                            break missingProgressRowView;
                                        }
                                        ConstraintLayout progressRowLayout = (ConstraintLayout) progressRowView;
                                        // The time row keeps both its progress bar and its text.
                                        // resetUi later blanks the text and hides the bar.
                                        layout.ProgressRowBinding progressRow = new layout.ProgressRowBinding(rowProgress, progressRowText);

                                        offerID = R.id.rowLast;
                                        View lastRowView = ViewBindings.findChildViewById(offerLayout, R.id.rowLast);
                                        if (lastRowView == null) {
                                            break missingOfferView;
                                        }

                                        int lastRowID = R.id.rowLastLabel;
                                        missingLastRowView:
                                        {
                                            if ((TextView) ViewBindings.findChildViewById(lastRowView, R.id.rowLastLabel) == null) {
                                                break missingLastRowView;
                                            }
                                            lastRowID = R.id.rowLastIcon;
                                            if ((ImageView) ViewBindings.findChildViewById(lastRowView, R.id.rowLastIcon) == null) {
                                                break missingLastRowView;
                                            }
                                            // The last row adds no binding object. Its label and
                                            // icon are only checked for presence.
                                            ConstraintLayout lastRowLayout = (ConstraintLayout) lastRowView;
                                            LinearLayout linearLayout = (LinearLayout) offerLayout;
                                            // The rows are combined into one details binding, with
                                            // the outer LinearLayout that resetUi hides.
                                            MapDetailsBinding details = new MapDetailsBinding(dismissButton, fetchButton,
                                                    firstRow, secondRow, thirdRow, fourthRow, progressRow, linearLayout);

                                            // With the details panel built, the remaining root
                                            // children are checked. A miss here goes back to
                                            // missingView with the root's resources.
                                            resourceID = R.id.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (progressBar == null) {
                                                break missingView;
                                            }
                                            resourceID = R.id.statusText;
                                            TextView statusText = ViewBindings.findChildViewById(view, R.id.statusText);
                                            if (statusText == null) {
                                                break missingView;
                                            }
                                            resourceID = R.id.subtitleText;
                                            TextView secondText = ViewBindings.findChildViewById(view, R.id.subtitleText);
                                            if (secondText == null) {
                                                break missingView;
                                            }
                                            resourceID = R.id.titleText;
                                            TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
                                            if (titleText == null) {
                                                break missingView;
                                            }
                                            resourceID = R.id.refreshButton;
                                            ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.refreshButton);
                                            if (imageButton == null) {
                                                break missingView;
                                            }
                                            // The layout root must be a ScrollView, or this cast
                                            // throws ClassCastException.
                                            ScrollView rootView = (ScrollView) view;
                                            // The only place binding is set. It happens only after
                                            // every required view was found, so callers never see
                                            // a partly built binding.
                                            binding = new MapFragmentBinding(rootView, adView, mainButton, spacerView,
                                                    moreRateBox, details, progressBar, statusText, secondText, titleText,
                                                    imageButton);
                                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                            return rootView;
                                        }
                                        // Reached only by a break out of missingLastRowView. Each
                                        // throw below likewise serves only the block just above
                                        // it.
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(lastRowView.getResources().getResourceName(lastRowID)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(progressRowView.getResources().getResourceName(progressRowID)));
                                }
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(fourthRowView.getResources().getResourceName(fourthRowID)));
                            }
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(thirdRowView.getResources().getResourceName(thirdRowID)));
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(secondRowView.getResources().getResourceName(secondRowID)));
                    }
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(firstRowView.getResources().getResourceName(firstRowID)));
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(offerLayout.getResources().getResourceName(offerID)));
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(historyView.getResources().getResourceName(historyID)));
        }

        // Reached by any break out of missingView. The message names the root-level view whose
        // lookup failed last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceID)));
    }

    /**
     * Clones the inflater over a FragmentContextWrapper built from it and this fragment, so views inflated here
     * receive that context rather than the plain one.
     */
    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void O(Bundle savedInstanceState, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Kind 0 reads the location and kind 1 launches the permission request. Both go to
        // t2.d_2.a together with T's result.
        PermissionRequestAction locationPermJob = new PermissionRequestAction(this, 0);
        PermissionRequestAction askPermJob = new PermissionRequestAction(this, 1);

        t2.d_2.a(
                this.T(), locationPermJob, askPermJob
        );
        // Must come after C, since resetUi reads binding. It also starts the first search through
        // the view model.
        this.resetUi();

        // Each LiveData is observed with the owner from r, and each observer is a
        // HomeStateObserver whose kind picks the field it handles.
        K_2 offersData = this.getViewModel().offers;
        k0_2 offersOwner = this.r();
        // HomeStateObserver kinds 3, 2, 1 and 4 handle offers, details (subtitle), status (title)
        // and loading; kind 0 serves the location result in requestLocation.
        HomeStateObserver offersCallback = new HomeStateObserver(this, 3);
        offersData.d(offersOwner, offersCallback::invoke);

        K_2 detailsData = this.getViewModel().details;
        k0_2 detailsOwner = this.r();
        HomeStateObserver detailsCallback = new HomeStateObserver(this, 2);
        detailsData.d(detailsOwner, detailsCallback::invoke);

        MapFragmentBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickActionListener kind 0 serves the refresh image button and kind 1 the workers
        // button.
        ClickActionListener onClick = new ClickActionListener(this, 0);
        imageBinding.imageButton.setOnClickListener(onClick);

        MapFragmentBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickActionListener onBindClick = new ClickActionListener(this, 1);
        buttonBinding.btnWorkersMap.setOnClickListener(onBindClick);

        K_2 statusData = this.getViewModel().status;
        k0_2 statusOwner = this.r();
        HomeStateObserver statusCallback = new HomeStateObserver(this, 1);
        statusData.d(statusOwner, statusCallback::invoke);

        K_2 loadingData = this.getViewModel().loading;
        k0_2 loadingOwner = this.r();
        HomeStateObserver loadingCallback = new HomeStateObserver(this, 4);
        loadingData.d(loadingOwner, loadingCallback::invoke);

        // lifecycleScope cancels this task when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentLaunchTask(this, null));

        MapFragmentBinding adBinding = this.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        B1.j_2 adView = adBinding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");

        // advertise is checked before the ad request, so a missing injection throws before any ad
        // work starts.
        if (this.advertise == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertise");
            throw null;
        }
        // Load the banner ad
        try {
            // Any exception from building or loading the request is printed and swallowed, so
            // attach below still runs.
            P_2 adTags = new P_2(3);
            adView.a(new B1.g_2(adTags));
        } catch (Exception adError) {
            adError.printStackTrace();
        }

        AppHelper advertiser = this.advertise;
        if (advertiser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertise");
            throw null;
        }
        // Attaches the injected helper using S's result.
        advertiser.attach(this.S());
    }

    @Override
    public final Object c() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock keeps two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper at most once. It uses super.m() because this class's m calls
     * ensureComponent and would recurse while componentContext is still null.
     */
    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context parentContext = super.m();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            this.contextReady = h3.b_2.m(super.m());
        }
    }

    /**
     * Uses c, so it also creates the component manager if A or z is the first caller.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // c must return the fragment component (an OffersFragmentInjector), or this cast
            // throws ClassCastException.
            this.advertise = (helpers.AppHelper) ((app.di.ActivityComponentImpl) (map.OffersFragmentInjector) this.c())
                    .singletonImpl.helperProvider.get();
        }
    }

    /**
     * The first call creates the view model through viewModelDelegate. Later calls return that
     * same instance.
     */
    public final OffersViewModel getViewModel() {
        return (OffersViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to a.a_2.m and returns its result instead.
        return a.a_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    public final void resetUi() {
        // Clears the shared ProfileCache flag before the panel is reset, so the next load sets it
        // anew.
        ProfileCache.loaded = false;

        MapFragmentBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        databinding.OfferLayoutBinding infoBindScript = current.offerLayout;

        // Hide the details panel and clear its rows
        LinearLayout linearLayout = (LinearLayout) infoBindScript.linearLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
        // GONE hides the whole details panel and takes away its layout space. The row changes
        // below then clear what it shows the next time it is visible.
        linearLayout.setVisibility(View.GONE);

        ((Button) infoBindScript.btnLocation).setEnabled(false);
        ((TextView) infoBindScript.header.title).setText("");

        layout.ProgressRowBinding progressRow = infoBindScript.progressRow;
        ((TextView) progressRow.label).setText("");

        ((InfoRowBinding) infoBindScript.contactRow).text.setText("");

        ((TextRowBinding) infoBindScript.priceRow).text.setText("");

        ((Button) infoBindScript.btnAction).setText(R.string.search_offers);

        ((ProgressBar) progressRow.progressBar).setVisibility(View.GONE);

        // Each reset, whether from O or syncState, ends by starting a new search on the view
        // model.
        this.getViewModel().startSearch();
    }

    /**
     * Reads the current location through a client built from the activity returned by S. Success
     * goes to HomeStateObserver kind 0, and failure goes to PermissionResultListener, the class
     * that also receives the permission result.
     */
    public final void requestLocation() {
        // getLastLocation returns a Task right away. The result comes back only through the
        // listeners added below.
        Task locationTask = LocationServices.getFusedLocationProviderClient(this.S()).getLastLocation();

        HomeStateObserver onLocation = new HomeStateObserver(this, 0);
        // The success listener wraps HomeStateObserver kind 0, and the failure listener is a new
        // PermissionResultListener.
        locationTask.addOnSuccessListener(new FunctionSuccessListener(onLocation, 0))
                .addOnFailureListener(new PermissionResultListener(this));
    }

    @Override
    public final void z(Activity activity) {
        K_3 = true;
        FragmentContextWrapper wrapper = this.componentContext;
        // On the first attach the wrapper is still null and the check passes. Later, it throws
        // IllegalStateException if the wrapper's activity differs from the one being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        this.injectIfNeeded();
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and no wrapper was ever ready. For
        // example, if super.m() is null but contextReady is true, the existing wrapper is
        // returned.
        if (super.m() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponent();
        return this.componentContext;
    }

    /**
     * Runs the search again when the view model asks for it (offerSync).
     */
    public final void syncState(Object state) {
        // The state value is ignored. Any emission triggers a full reset and a new search.
        this.resetUi();
    }
}
