/*
 * Builds the daily rate screen. A rate taken from the profile cache, or 500 when none is cached,
 * is shown both as text and as seek bar progress. Four selectable cards are filled from the card
 * catalog, and a RateLoader coroutine is started on the activity's lifecycle. onCreate inflates
 * the layout and checks every view it needs, packing the ones it keeps into a DailyRateBinding.
 * The listeners and later code reach those views through the binding field, and injection is
 * registered in the constructor, before onCreate runs.
 */
package handy.man.ui.dailyRate;

import kotlin.coroutines.EmptyCoroutineContext;

import cardbinding.CardsBinding;

import app.dailyrate.ui.CardToggleListener;
import app.dailyrate.ui.MultiClickListener;
import dailyrate.RateLoader;
import app.dailyrate.ui.RateSeekBarListener;
import bindings.DailyRateBinding;

import catalog.CardItems;
import models.CardItem;

import app.state.ProfileCache;

import app.offers.OfferRepository;
import app.profile.MapperSettings;

import app.di.ActivityInjection;
import app.di.ContextAvailableListener;

import helpers.AppHelper;

import base.BaseActivity;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import handy.man.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DailyRateActivity extends BaseActivity {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    /**
     * The current daily rate. It is set in the constructor and shown in rateText and in the seek
     * bar during onCreate.
     */
    public int rate;
    /**
     * Null until onCreate has found every required view. After setContentView, the views are
     * reached through this binding.
     */
    public DailyRateBinding binding;
    /** Injected: the interstitial shown after Start, the kept settings, and the server calls. */
    public AppHelper advertise;
    public MapperSettings settings;
    public OfferRepository repository;

    /**
     * Runs before any view exists, so rate is ready by the time onCreate displays it.
     */
    public DailyRateActivity() {
        Integer user = ProfileCache.id;
        Integer storedRate = ProfileCache.dailyRate;
        // A null cached rate falls back to 500, which later puts the seek bar at progress 45.
        rate = (storedRate != null) ? storedRate.intValue() : 500;
        // The injected fields are filled before onCreate, once a context is available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    public final void injectDependencies() {
        ActivityInjection.inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Look up every required view; a missing one fails with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_daily_rate, null, false);
        // missingId is set to each ID just before it is looked up. When a lookup returns null and
        // breaks out of bind, the exception at the end therefore names exactly the view that was
        // not found.
        int missingId = R.id.startButton;
        bind:
        {
            Button startButton = ViewBindings.findChildViewById(root, missingId);
            if (startButton == null) break bind;
            missingId = R.id.minRateText;
            // Views that are only null-checked and not kept, such as these two text views and the
            // titles and hint below, are still required: if one is missing, onCreate aborts.
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.maxRateText;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.cardsLayout;
            View cardsView = ViewBindings.findChildViewById(root, missingId);
            if (cardsView == null) break bind;

            // cards stays null unless every child of cardsView is found. A break out of cardViews
            // therefore leads straight to the throw below, which names missingCardId resolved
            // through cardsView's resources.
            CardsBinding cards = null;
            int missingCardId = R.id.card1;
            cardViews:
            {
                MaterialCardView cardView1 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (cardView1 == null) break cardViews;
                missingCardId = R.id.card2;
                MaterialCardView cardView2 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (cardView2 == null) break cardViews;
                missingCardId = R.id.card3;
                MaterialCardView cardView3 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (cardView3 == null) break cardViews;
                missingCardId = R.id.card4;
                MaterialCardView cardView4 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (cardView4 == null) break cardViews;
                missingCardId = R.id.cardsDivider;
                View innerView = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (innerView == null) break cardViews;
                missingCardId = R.id.cardsGuideline;
                // The guideline, like the cards title below, is only checked for presence and is
                // not passed into CardsBinding.
                if ((Guideline) ViewBindings.findChildViewById(cardsView, missingCardId) == null) break cardViews;
                missingCardId = R.id.cardIcon1;
                ImageView iconView1 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (iconView1 == null) break cardViews;
                missingCardId = R.id.cardIcon2;
                ImageView iconView2 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (iconView2 == null) break cardViews;
                missingCardId = R.id.cardIcon3;
                ImageView iconView3 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (iconView3 == null) break cardViews;
                missingCardId = R.id.cardIcon4;
                ImageView iconView4 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (iconView4 == null) break cardViews;
                missingCardId = R.id.cardsTitle;
                if ((TextView) ViewBindings.findChildViewById(cardsView, missingCardId) == null) break cardViews;
                missingCardId = R.id.cardLabel1;
                TextView labelView1 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (labelView1 == null) break cardViews;
                missingCardId = R.id.cardLabel2;
                TextView labelView2 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (labelView2 == null) break cardViews;
                missingCardId = R.id.cardLabel3;
                TextView labelView3 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (labelView3 == null) break cardViews;
                missingCardId = R.id.cardLabel4;
                TextView labelView4 = ViewBindings.findChildViewById(cardsView, missingCardId);
                if (labelView4 == null) break cardViews;

                ConstraintLayout cardsLayout = (ConstraintLayout) cardsView;
                cards = new CardsBinding(cardView1, cardView2, cardView3, cardView4,
                        innerView, iconView1, iconView2, iconView3, iconView4,
                        labelView1, labelView2, labelView3, labelView4);
            }
            if (cards == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(cardsView.getResources().getResourceName(missingCardId)));
            }

            // Back in the outer block, the remaining lookups search from root again and record
            // their IDs in missingId.
            missingId = R.id.dailyRateContent;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.rateSeekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(root, missingId);
            if (seekBar == null) break bind;
            missingId = R.id.dailyRateTitle;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.dailyRateHint;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = R.id.rateText;
            TextView rateView = ViewBindings.findChildViewById(root, missingId);
            if (rateView == null) break bind;

            // The layout's root must be a ScrollView, or this cast throws. The same inflated tree
            // is both held by the binding and set as the content view.
            ScrollView scrollRoot = (ScrollView) root;
            binding = new DailyRateBinding(scrollRoot, startButton, cards, seekBar, rateView);
            setContentView(scrollRoot);

            ((Button) binding.startButton).setOnClickListener(new MultiClickListener(this, 0));

            // Progress is derived as (rate - 50) / 10 with integer division, so 500 gives 45 and
            // 505 also gives 45. Text and progress are set before the change listener is attached,
            // so this first setProgress does not reach RateSeekBarListener.
            String rateStr = String.valueOf(rate);
            ((TextView) binding.rateText).setText(rateStr);
            ((SeekBar) binding.seekBar).setProgress((rate - 50) / 10);

            ((SeekBar) binding.seekBar).setOnSeekBarChangeListener(new RateSeekBarListener(this));

            // The list must hold at least four items, because indices 0 to 3 are read below. A
            // shorter list throws IndexOutOfBoundsException partway through filling the card
            // labels.
            List<CardItem> cardData = CardItems.getItems();
            // RateLoader runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed. It is launched before the card labels and icons are set.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateLoader(this, null));

            ((TextView) ((CardsBinding) binding.cards).label1).setText(cardData.get(0).title);
            ((TextView) ((CardsBinding) binding.cards).label2).setText(cardData.get(1).title);
            ((TextView) ((CardsBinding) binding.cards).label3).setText(cardData.get(2).title);
            ((TextView) ((CardsBinding) binding.cards).label4).setText(cardData.get(3).title);

            ((CardsBinding) binding.cards).icon1.setImageResource(cardData.get(0).iconRes);
            ((CardsBinding) binding.cards).icon2.setImageResource(cardData.get(1).iconRes);
            ((CardsBinding) binding.cards).icon3.setImageResource(cardData.get(2).iconRes);
            ((CardsBinding) binding.cards).icon4.setImageResource(cardData.get(3).iconRes);

            // Each card gets its own CardToggleListener, which holds the card and its position 0
            // to 3. That position matches the catalog index used for the card's label and icon.
            MaterialCardView card1 = (MaterialCardView) ((CardsBinding) binding.cards).card1;
            card1.setOnClickListener(new CardToggleListener(card1, 0));

            MaterialCardView card2 = (MaterialCardView) ((CardsBinding) binding.cards).card2;
            card2.setOnClickListener(new CardToggleListener(card2, 1));

            MaterialCardView card3 = (MaterialCardView) ((CardsBinding) binding.cards).card3;
            card3.setOnClickListener(new CardToggleListener(card3, 2));

            MaterialCardView card4 = (MaterialCardView) ((CardsBinding) binding.cards).card4;
            card4.setOnClickListener(new CardToggleListener(card4, 3));
            return;
        }
        // Reached only by a break out of bind, because the successful path returns just above. The
        // message carries the resource name of missingId.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
