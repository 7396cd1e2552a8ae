// Plain stand-in for the Lottie animation component: the renderer is not rebuilt. Source reads
// the animation file from the app's assets; the view stays blank at the size set.
package com.google.appinventor.components.runtime;

import android.view.View;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class KodularLottie implements Component {
  private final Form form;
  private final View view;
  private String animation;

  public KodularLottie(Form form) {
    this.form = form;
    view = new View(form);
    form.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Source(String name) {
    try (InputStream in = form.getAssets().open(name)) {
      animation = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new YailRuntimeError("Cannot read the animation " + name + ": " + e.getMessage(), "Lottie Source");
    }
  }

  public void Width(int width) {
    form.setLength(view, true, width);
  }

  public void Height(int height) {
    form.setLength(view, false, height);
  }
}
