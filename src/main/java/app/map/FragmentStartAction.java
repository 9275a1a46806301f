package app.map;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelKt;

import app.state.ProfileCache;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument action whose work is chosen by kind, fixed at construction. The fragment and
 * pageIndex are read only when invoke runs, and every branch returns Unit.INSTANCE.
 */
public final class FragmentStartAction extends Lambda implements Function0 {
    public final int kind;

    public final int pageIndex;

    public final MapFragment fragment;

    public FragmentStartAction(MapFragment fragment, int pageIndex, int kind) {
        super(0);
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OffersViewModel viewModelInstance = fragment.getViewModel();
                int currentPageIndex = this.pageIndex;

                // Run the data fetching job asynchronously for the current page
                AfterWorkTask afterWork = new AfterWorkTask(viewModelInstance, currentPageIndex, null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelInstance), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, afterWork);

                // Kind 0 also starts a search, while kind 1 only launches the fetch.
                viewModelInstance.startSearch();

                return Unit.INSTANCE;
            }
            case 1: {
                OffersViewModel viewModel = fragment.getViewModel();
                int pageOffset = this.pageIndex;
                FetchApiResponseTask task = new FetchApiResponseTask(viewModel, pageOffset, null);

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

                return Unit.INSTANCE;
            }
            default: {
                // Any other kind needs a selected profile. When ProfileCache.id is null
                // nothing runs, including the loading updates.
                Number selectedId = ProfileCache.id;
                if (selectedId != null) {
                    int profileId = selectedId.intValue();

                    OffersViewModel viewModel = this.fragment.getViewModel();
                    P_2 loadingLiveData = viewModel.loading;

                    loadingLiveData.i(Boolean.TRUE);

                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ProfilePageTask(viewModel, this.pageIndex, profileId, null));

                    loadingLiveData.i(Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
