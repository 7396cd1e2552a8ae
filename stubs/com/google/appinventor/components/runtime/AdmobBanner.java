// Plain stand-in for the ad service's banner: no ad server is reached. LoadAd loads a blank ad on
// the main looper and fires AdLoaded; the banner's view stays blank.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdmobBanner implements Component {
  private final Form form;
  private final View view;
  private String adUnitId;
  private boolean adEnabled = true;

  public AdmobBanner(Form form) {
    this.form = form;
    view = new View(form);
    form.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void AdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** While false, nothing loads. */
  public void AdEnabled(boolean enabled) {
    adEnabled = enabled;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void LoadAd() {
    if (adEnabled) {
      new Handler(Looper.getMainLooper()).post(() -> {
        if (adEnabled) {
          // Loading never fails here, so no failure event ever fires, unlike a real ad request.
          EventDispatcher.dispatchEvent(this, "AdLoaded");
        }
      });
    }
  }
}
