package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.N;
import androidx.lifecycle.g0_2;

import concurrency.CoroutineLauncher;
import concurrency.DispatcherPool;

import flow.MutableValueFlow;

import lambdas.ViewModelLambda;

import repository.MainRepository;

import runtime.KotlinIntrinsics;

import transforms.MediatorUpdater;

public final class LoginViewModel extends AndroidViewModel
{
	public final Application application;
	public final MainRepository mainRepository;
	public final MutableValueFlow loadingFlow;
	public final MediatorLiveData authStateLiveData;

	public LoginViewModel(final Application application, final MainRepository mainRepository) {
		super(application);
		KotlinIntrinsics.checkParameterNotNull(mainRepository, "mainRepository");
		this.application = application;
		this.mainRepository = mainRepository;
		// Loading starts false, so the progress bar stays hidden until something sets it.
		this.loadingFlow = new MutableValueFlow(false);
		final AuthLiveData authLiveData = new AuthLiveData();
		final ViewModelLambda mapper = new ViewModelLambda(this, 3);
		final MediatorLiveData authStateLiveData = new MediatorLiveData();
		final MediatorUpdater updater = new MediatorUpdater(1, authStateLiveData, mapper);
		final FunctionObserver functionObserver = new FunctionObserver(1, updater);
		// Adds authLiveData as a source of authStateLiveData
		final N n = new N(authLiveData, functionObserver);
		final N n2 = (N)authStateLiveData.l.e(authLiveData, n);
		// Re-adding the same source with the same observer object is tolerated. Any other observer
		// for it is rejected.
		if (n2 != null && n2.b != functionObserver) {
			throw new IllegalArgumentException("This source was already added with the different observer");
		}
		// Only a fresh registration subscribes immediately, and only while c is above zero.
		if (n2 == null && authStateLiveData.c > 0) {
			authLiveData.e(n);
		}
		this.authStateLiveData = authStateLiveData;
		// Two independent coroutines in the view model's scope. The first runs on the background
		// pool, the second without an explicit dispatcher.
		CoroutineLauncher.launch(g0_2.j(this), DispatcherPool.background, 0, new BackgroundInitJob(this, null), 2);
		CoroutineLauncher.launch(g0_2.j(this), null, 0, new InitJob(this, null), 3);
	}
}
