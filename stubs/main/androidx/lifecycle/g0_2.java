package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands for androidx.lifecycle's Kotlin extensions: j = ViewModel.viewModelScope,
 * h = LifecycleOwner.lifecycleScope, a = Flow.asLiveData().
 */
public final class g0_2 {
    private g0_2() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Flow.asLiveData() */
    public static LiveData a(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
