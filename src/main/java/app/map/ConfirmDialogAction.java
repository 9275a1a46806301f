/*
 * Deferred action for an offer identified by two ids. Kind 0 starts the offer fetch and a new
 * search on the fragment's view model. Any other kind shows a yes/no dialog whose yes button leads
 * to a kind 0 copy of this action with the same ids and fragment. Asking first is how the fetch is
 * put behind a confirmation.
 */
package app.map;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.login.DialogClickListener;
import app.login.CancelDialogListener;

import handy.man.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Nothing runs at construction. The fragment, both ids and the kind are read only when invoke
 * runs.
 */
public final class ConfirmDialogAction extends Lambda implements Function0 {
    public final int firstId;

    public final int kind;
    public final int secondId;
    public final MapFragment fragment;

    public ConfirmDialogAction(MapFragment fragment, int first_id, int second_id, int type) {
        super(0);
        this.fragment = fragment;
        this.firstId = first_id;
        this.secondId = second_id;
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        // Only 0 is a distinct case, so every other value of kind takes the dialog path.
        switch (this.kind) {

            case 0: {
                MapFragment fragmentRef = this.fragment;
                OffersViewModel viewModelInstance = fragmentRef.getViewModel();

                int uniqueId1 = this.firstId;
                int uniqueId2 = this.secondId;
                FetchOfferTask fetchOffer = new FetchOfferTask(viewModelInstance, uniqueId1, uniqueId2, null);

                // launch returns without waiting for FetchOfferTask, so startSearch runs whether
                // or not the fetch has finished. The view model scope cancels the task when that
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelInstance), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fetchOffer);

                viewModelInstance.startSearch();

                return Unit.INSTANCE;
            }
            default: {
                MapFragment owner = this.fragment;
                // The fragment's T supplies the context for the dialog builder.
                Context context = owner.T();

                // Action run when the dialog is confirmed
                ConfirmDialogAction confirmAction = new ConfirmDialogAction(owner, this.firstId, this.secondId, 0);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

                dialogBuilder.setTitle(R.string.cancel_contract_title);

                // dialog is cancellable when touched outside
                dialogBuilder.setCancelable(true);

                int positiveO = R.string.yes;
                // The yes listener holds confirmAction. The no listener gets no action.
                DialogClickListener positiveS = new DialogClickListener(confirmAction, 3);
                dialogBuilder.setPositiveButton(positiveO, positiveS);

                int negativeO = R.string.no;
                CancelDialogListener negativeS = new CancelDialogListener(2);
                dialogBuilder.setNegativeButton(negativeO, negativeS);

                AlertDialog dialog = dialogBuilder.create();
                dialog.show();

                return Unit.INSTANCE;
            }
        }
    }
}
