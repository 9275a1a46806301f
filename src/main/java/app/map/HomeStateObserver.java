/*
 * Single-argument callback tied to a MapFragment, with kind deciding what the incoming value is
 * and how it updates the fragment. Kind 0 screens a device Location and launches a coroutine in
 * the OffersViewModel scope. Kinds 1 and 2 set the title and subtitle. Kind 3 fills the offer
 * panel and picks the main button's texts and action from the offer's timing and worker. Any other
 * kind switches between the loading spinner and the workers-map button. All branches but kind 0
 * read fragment.binding and throw if it is unset, so they must only fire once the view is bound;
 * kind 3 also writes started and contactVisible into ProfileCache and reads confirmed from it.
 */
package app.map;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import java.util.Calendar;

import databinding.FragmentMapBinding;
import databinding.InfoRowBinding;
import databinding.OfferLayoutBinding;
import app.databinding.TextRowBinding;

import layout.HeaderBinding;
import layout.ProgressRowBinding;

import model.Offer;
import app.state.ProfileCache;

import util.Extensions;

import handy.man.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeStateObserver extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 location, 1 title, 2 subtitle, 3 offer, and any other value
     * the loading state.
     */
    public final int kind;
    public final MapFragment host;

    public HomeStateObserver(MapFragment mapFragment, int i) {
        super(1);
        this.kind = i;
        this.host = mapFragment;
    }

    @Override
    public final Object invoke(Object object) {
        final kotlin.Unit unit = Unit.INSTANCE;
        MapFragment fragment = host;

        switch (this.kind) {
            case 0: {
                Location location = (Location) object;
                // A null location launches nothing and returns at once.
                if (location != null) {
                    // API 31 and above test isMock, older releases isFromMockProvider; after that
                    // test both paths act the same way.
                    if (Build.VERSION.SDK_INT >= 31) {
                        // A mocked location is refused: the user sees a long toast and
                        // LaunchSuspendLambda is launched instead of a search, so the mocked
                        // position never reaches the view model.
                        if (location.isMock()) {
                            String message = fragment.q(R.string.location_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Context context = fragment.m();
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            OffersViewModel viewModel = fragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSuspendLambda(viewModel, null));
                        } else {
                            OffersViewModel viewModel = fragment.getViewModel();
                            // A real location starts LocationSearchCoroutine in viewModelScope, so
                            // the search is tied to the view model's lifetime rather than the
                            // fragment's.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchCoroutine(viewModel, location, null));
                        }
                    } else if (location.isFromMockProvider()) {
                        String message = fragment.q(R.string.location_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        Context context = fragment.m();
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        OffersViewModel viewModel = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchSuspendLambda(viewModel, null));
                    } else {
                        OffersViewModel viewModel = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchCoroutine(viewModel, location, null));
                    }
                }
                return unit;
            }
            case 1: {
                // The value is cast to String, so an emission of any other type fails with
                // ClassCastException here.
                String text = (String) object;
                FragmentMapBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleText.setText(text);
                return unit;
            }
            case 2: {
                String text = (String) object;
                FragmentMapBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subtitleText.setText(text);
                return unit;
            }
            case 3: {
                Offer offer = (Offer) object;
                // An offer without an id is treated as no offer: offerResult stays null and the
                // fallback below clears the panel.
                Number id = offer.id;
                kotlin.Unit offerResult;
                if (id != null) {
                    int offerId = id.intValue();
                    FragmentMapBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    OfferLayoutBinding offerLayout = binding.offerLayout;
                    ((TextView) ((HeaderBinding) offerLayout.header).title).setText(Extensions.titleText(offer));
                    ProgressRowBinding progressRow = (ProgressRowBinding) offerLayout.progressRow;
                    ((TextView) progressRow.label).setText(Extensions.timeText(offer));
                    // One current time is taken and reused, so the started and contact checks
                    // compare against the same instant.
                    Calendar nowCalendar = Calendar.getInstance();
                    Integer cachedOfferId = ProfileCache.offerId;

                    Calendar offerDateCalendar = Calendar.getInstance();
                    offerDateCalendar.setTime(offer.date);
                    // after is strict: for an offer at 10:00, a check at exactly 10:00:00.000
                    // leaves started false and any later moment sets it true.
                    ProfileCache.started = nowCalendar.after(offerDateCalendar);
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(offer.date);
                    endCalendar.add(Calendar.HOUR_OF_DAY, offer.durationHours);
                    nowCalendar.after(endCalendar);

                    Number workerId = offer.workerId;
                    boolean contactVisible;
                    if (workerId != null) {
                        // Contact details become visible two hours before the offer starts
                        Calendar contactCalendar = Calendar.getInstance();
                        contactCalendar.setTime(offer.date);
                        // Example: an offer at 14:00 has its threshold at 12:00, so a check at
                        // 12:30 sets contactVisible, while an offer with no workerId never does.
                        contactCalendar.add(Calendar.HOUR_OF_DAY, -2);
                        if (nowCalendar.after(contactCalendar)) {
                            contactVisible = true;
                        } else {
                            contactVisible = false;
                        }
                    } else {
                        contactVisible = false;
                    }
                    // Written to ProfileCache before the worker branch below reads it back
                    // together with confirmed.
                    ProfileCache.contactVisible = contactVisible;
                    ((TextRowBinding) offerLayout.priceRow).text.setText(String.valueOf(offer.price));
                    View btnLocation = (Button) offerLayout.btnLocation;
                    btnLocation.setEnabled(true);
                    // Each render replaces the location listener with one bound to this offer, so
                    // a tap opens the offer rendered last.
                    btnLocation.setOnClickListener(new DialogClickListener(0, fragment, offer));
                    InfoRowBinding contactRow = (InfoRowBinding) offerLayout.contactRow;
                    // The row is reset to the hidden text on every render, and only the worker
                    // branch below replaces it with the phone, so a number from an earlier offer
                    // is not left showing.
                    contactRow.text.setText(R.string.contact_hidden);
                    ((Button) offerLayout.btnAction).setEnabled(true);
                    ((InfoRowBinding) offerLayout.descriptionRow).text.setText(offer.description);

                    kotlin.Unit workerResult;
                    if (workerId != null) {
                        int workerIdValue = workerId.intValue();
                        // Either the two-hour window or confirmed reveals the phone, with
                        // phone-number auto-linking turned on for the text.
                        if (ProfileCache.contactVisible || ProfileCache.confirmed) {
                            TextView contactText = contactRow.text;
                            contactText.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                            contactText.setText(offer.phone);
                        }

                        // A started offer shows minutes elapsed against durationHours times 60;
                        // for example, a 3-hour offer that began 45 minutes ago shows 45 of 180.
                        if (ProfileCache.started) {
                            ProgressBar progressBar = (ProgressBar) progressRow.progressBar;
                            progressBar.setVisibility(View.VISIBLE);
                            // setMin exists only from API 26; on older releases the bar's minimum
                            // is already 0.
                            if (Build.VERSION.SDK_INT >= 26) {
                                progressBar.setMin(0);
                            }

                            progressBar.setMax(offer.durationHours * 60);
                            long nowDateTime = Calendar.getInstance().getTimeInMillis();
                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTime(offer.date);
                            // Elapsed milliseconds divided by 60000 give whole minutes, truncated
                            // toward zero, then cast to int.
                            int timeInMinutes = (int) ((nowDateTime - startCalendar.getTimeInMillis()) / 60000);
                            progressBar.setProgress(timeInMinutes);
                            // Started and confirmed hides the header and sets the at_work_title
                            // step; started but unconfirmed sets contract_started. Both bind
                            // FragmentStartAction to the worker id, with kinds 0 and 1.
                            if (ProfileCache.confirmed) {
                                ((ConstraintLayout) ((HeaderBinding) offerLayout.header).root).setVisibility(View.GONE);
                                MapFragment.setupButton(fragment, R.string.at_work_title, R.string.after_work, new FragmentStartAction(fragment, workerIdValue, 0));
                            } else {
                                MapFragment.setupButton(fragment, R.string.contract_started, R.string.at_work, new FragmentStartAction(fragment, workerIdValue, 1));
                            }
                        } else {
                            // Not started yet: the action is a ConfirmDialogAction of kind 1 bound
                            // to both the worker id and the offer id.
                            MapFragment.setupButton(fragment, R.string.contract_accepted, android.R.string.cancel, new ConfirmDialogAction(fragment, workerIdValue, offerId, 1));
                        }

                        workerResult = unit;
                    } else {
                        // A null workerResult marks an offer with no worker, which gets the accept
                        // button below instead.
                        workerResult = null;
                    }

                    if (workerResult == null) {
                        // Bound to the offer id, since there is no worker id to pass.
                        MapFragment.setupButton(fragment, R.string.offer_found, R.string.accept_offer, new FragmentStartAction(fragment, offerId, 2));
                    }

                    // binding is read and checked again here, so it must still be set after all
                    // the calls above.
                    FragmentMapBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = (LinearLayout) binding2.offerLayout.linearLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
                    // The offer panel is shown only after every field above has been set.
                    Extensions.setVisibility(linearLayout, View.VISIBLE);
                    offerResult = unit;
                } else {
                    offerResult = null;
                }

                // Fallback for an offer without an id: a NO_OP_RESET button, a disabled action
                // button and the panel set to View.GONE.
                if (offerResult == null) {
                    MapFragment.setupButton(fragment, R.string.no_offer, R.string.search_offers, ReturnUnitFunction.NO_OP_RESET);
                    FragmentMapBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.offerLayout.btnAction).setEnabled(false);
                    FragmentMapBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = (LinearLayout) binding2.offerLayout.linearLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
                    Extensions.setVisibility(linearLayout, View.GONE);
                }
                return unit;
            }
            default: {
                // Spinner and workers-map button are exclusive: 0 is VISIBLE and 8 is GONE, so
                // true shows the spinner and hides the button, and false does the reverse.
                Boolean loading = (Boolean) object;
                FragmentMapBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null emission throws here, before either view is touched.
                Intrinsics.checkNotNull(loading);
                int visibility = loading.booleanValue() ? 0 : 8;
                binding.progressBar.setVisibility(visibility);
                FragmentMapBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button btnWorkersMap = binding2.btnWorkersMap;
                Intrinsics.checkNotNullExpressionValue(btnWorkersMap, "btnWorkersMap");
                Extensions.setVisibility(btnWorkersMap, !loading.booleanValue() ? 0 : 8);
                return unit;
            }
        }
    }
}
