package emaillink;

import viewmodel.ResultViewModel;

/**
 * Stands in for FirebaseUI's EmailLinkSendEmailHandler.
 */
public abstract class EmailLinkSender extends ResultViewModel {
}
