/*
 * Holds the sign-in screen's state: a loading flag flow that starts false, and a MediatorLiveData
 * fed from AuthLiveData through a mapper, so Firebase user changes reach observers as mapped
 * values. The constructor also launches two coroutines in the view model scope, one on the IO
 * dispatcher and one on the scope's own dispatcher. Both are cancelled when the view model is
 * cleared.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.ViewModelKt;

import flow.MutableValueFlow;

import lambdas.ViewModelLambda;

import app.offers.OfferRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import transforms.MediatorUpdater;

public final class LoginViewModel extends AndroidViewModel
{
	public final Application application;
	public final OfferRepository mainRepository;
	public final MutableValueFlow loadingFlow;
	public final MediatorLiveData authStateLiveData;

	public LoginViewModel(final Application application, final OfferRepository mainRepository) {
		super(application);
		Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
		this.application = application;
		this.mainRepository = mainRepository;
		this.loadingFlow = new MutableValueFlow(false);
		final AuthLiveData authLiveData = new AuthLiveData();
		final ViewModelLambda mapper = new ViewModelLambda(this, 3);
		final MediatorLiveData authStateLiveData = new MediatorLiveData();
		final MediatorUpdater updater = new MediatorUpdater(1, authStateLiveData, mapper);
		// The updater writes each mapped auth value into authStateLiveData; a mediator observes
		// its sources only while it has active observers.
		final FunctionObserver functionObserver = new FunctionObserver(1, updater);
		// Adds authLiveData as a source of authStateLiveData
		authStateLiveData.addSource(authLiveData, functionObserver);
		this.authStateLiveData = authStateLiveData;
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundInitJob(this, null));
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitJob(this, null));
	}
}
