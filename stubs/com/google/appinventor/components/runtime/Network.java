// Stand-in for the Network component: watches connectivity and fires OnConnect or OnDisconnect,
// first from Initialize on (through the main looper, as a device reports it) and again on each change.
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class Network implements Component {
  private final Form form;

  public Network(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Initialize() {
    form.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        report();
      }
    }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    new Handler(Looper.getMainLooper()).post(this::report);
  }

  private void report() {
    NetworkInfo active = ((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    EventDispatcher.dispatchEvent(this, active != null && active.isConnected() ? "OnConnect" : "OnDisconnect");
  }
}
