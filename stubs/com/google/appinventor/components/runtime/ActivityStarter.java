// Stand-in for the App Inventor component ActivityStarter: starts an activity by intent action.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public class ActivityStarter implements Component {
  private final Form form;
  private String action;

  public ActivityStarter(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Action(String action) {
    this.action = action;
  }

  public void StartActivity() {
    // An action no activity handles throws here; App Inventor's ActivityStarter reports an error
    // event instead.
    form.startActivity(new Intent(action));
  }
}
