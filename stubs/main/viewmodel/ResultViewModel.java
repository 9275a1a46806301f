package viewmodel;

import data.ResultState;

/**
 * Stands in for FirebaseUI's ViewModelBase / AuthViewModelBase as the copied callbacks in
 * com.google.firebase.components.m_2 use them: setResult keeps the latest operation state.
 */
public abstract class ResultViewModel {
    public ResultState result;

    /**
     * Only stores it; FirebaseUI sets a LiveData that observers see.
     */
    public void setResult(ResultState result) {
        this.result = result;
    }
}
