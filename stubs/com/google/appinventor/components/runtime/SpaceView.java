// Stand-in for the App Inventor component SpaceView: empty space on its form.
package com.google.appinventor.components.runtime;

import android.view.View;

public class SpaceView implements Component {
  private final Form form;
  private final View view;

  public SpaceView(Form form) {
    this.form = form;
    view = new View(form);
    form.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Height(int height) {
    form.setLength(view, false, height);
  }
}
