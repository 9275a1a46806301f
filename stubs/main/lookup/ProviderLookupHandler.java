package lookup;

import viewmodel.ResultViewModel;

/**
 * Stands in for FirebaseUI's CheckEmailHandler.
 */
public abstract class ProviderLookupHandler extends ResultViewModel {
}
