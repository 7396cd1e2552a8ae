// Plain stand-in for the ad service's interstitial: no ad server is reached. LoadAd loads a blank
// ad on the main looper and fires AdLoaded; ShowInterstitialAd shows a loaded one as a blank
// full-screen dialog, which uses the load up.
package com.google.appinventor.components.runtime;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMobInterstitial implements Component {
  private final Form form;
  private String adUnitId;
  private boolean adEnabled = true;
  private boolean loaded;

  public AdMobInterstitial(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** While false, nothing loads or shows. */
  public void AdEnabled(boolean enabled) {
    adEnabled = enabled;
  }

  public void LoadAd() {
    if (adEnabled) {
      new Handler(Looper.getMainLooper()).post(() -> {
        if (adEnabled) {
          // Loading never fails here, so no failure event ever fires, unlike a real ad request.
          loaded = true;
          EventDispatcher.dispatchEvent(this, "AdLoaded");
        }
      });
    }
  }

  public void ShowInterstitialAd() {
    if (adEnabled && loaded) {
      loaded = false;
      Dialog ad = new Dialog(form, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      ad.setContentView(new View(form));
      ad.show();
    }
  }
}
