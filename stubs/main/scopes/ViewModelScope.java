package scopes;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The app's view-model component type (Hilt's generated ViewModelC) with the view-model map. */
public interface ViewModelScope extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
