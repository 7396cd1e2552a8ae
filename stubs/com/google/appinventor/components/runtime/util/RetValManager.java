// Plain stand-in for the App Inventor component runtime's RetValManager, which reports errors to
// the live-development companion. The companion is not here, so the error is only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", "Error for the companion: " + error);
  }
}
