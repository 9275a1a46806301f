/*
 * AndroidViewModel behind the share screen. It resolves the share title and, when a profile id is
 * cached, starts LoadReferral in the view-model scope; otherwise it puts the plain title into
 * titleLiveData at once. ShareFragment observes resultLiveData and titleLiveData.
 */
package referral;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import androidx.lifecycle.P_2;

import handy.man.retrofit.RetrofitApiService;

import app.state.ProfileCache;

import handy.man.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareViewModel extends AndroidViewModel {
    public final RetrofitApiService apiService;
    public final String title;
    public final P_2 titleLiveData;
    public final P_2 resultLiveData;

    public ShareViewModel(Application application, RetrofitApiService retrofitService) {
        super(application);

        Intrinsics.checkNotNullParameter(retrofitService, "retrofitService");

        apiService = retrofitService;
        Object title = application.getString(R.string.share_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.title = (String) title;
        titleLiveData = new P_2();
        resultLiveData = new P_2();
        Number id = ProfileCache.id;
        // b records whether the coroutine was started; the title is set here only when it was not,
        // so with a cached id the constructor sets no title itself.
        boolean b = false;
        if (id != null) {
            int i = id.intValue();
            // With id 42 the coroutine is LoadReferral(this, 42, null) running in viewModelScope,
            // so it is cancelled when the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadReferral(this, i, null));
            b = true;
        }
        if (!b) {
            titleLiveData.i(title);
        }
    }
}
