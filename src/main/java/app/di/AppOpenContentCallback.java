/*
 * Keeps AppOpenManager's appOpenAd and isShowingAd fields in step with a full-screen ad being
 * shown and dismissed.
 */
package app.di;

import admob.AdFailure;
import admob.FullScreenCallback;

import handy.man.AppOpenManager;

public final class AppOpenContentCallback extends FullScreenCallback {

  public final AppOpenManager manager;

  public AppOpenContentCallback(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // The used ad is cleared and the flag reset before loadAd, so a new ad is requested right
    // away; a failed show changes neither field.
    manager.appOpenAd = null;
    manager.isShowingAd = false;
    manager.loadAd();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdFailure adError) {
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    manager.isShowingAd = true;
  }
}
