/*
 * Stores a freshly loaded ad in AppOpenManager.appOpenAd; a failed load leaves that field
 * untouched.
 */
package app.di;

import admob.AdLoadFailure;

import appopen.OpenAd;
import appopen.OpenAdLoadCallback;

import handy.man.AppOpenManager;

public final class AppOpenLoadCallback extends OpenAdLoadCallback {

  public final AppOpenManager manager;

  public AppOpenLoadCallback(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAdLoaded(Object ad) {
    // Throws ClassCastException if the loaded object is not an OpenAd.
    manager.appOpenAd = (OpenAd) ad;
  }

  @Override
  public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
  }
}
