/*
 * Starts one screen under Robolectric, lets pending main-looper work run, then prints its title,
 * an outline of its views, any dialog showing, each activity it asked to start and whether it is
 * finishing. print walks the view tree, and each horizontal LinearLayout is flattened by leaves
 * into one "row:" line, so a list item reads as a single line.
 */
package io.zaldatec.officialworksmail.insta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the host. Starts the screen named by -Dscreen, or else the manifest's
 * launcher, lets posted work run, and prints what a person would see. Run by the README's start
 * command; surefire's plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen");
    // An unset or empty property falls back to the launcher activity. Otherwise the value is a
    // simple class name in the app package, e.g. -Dscreen=top gives
    // io.zaldatec.officialworksmail.insta.top.
    String className = screen == null || screen.isEmpty()
        ? RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("io.zaldatec.officialworksmail.insta").getComponent().getClassName()
        : "io.zaldatec.officialworksmail.insta." + screen;
    // Class.forName fails for an unknown name, and asSubclass throws ClassCastException for a
    // class that is not an Activity.
    Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Screen " + className + ", title \"" + activity.getTitle() + "\"");
    print(activity.findViewById(android.R.id.content), "  ");
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The latest dialog may already be dismissed, so only one still showing is reported.
    if (dialog != null && dialog.isShowing()) {
      System.out.println(dialog instanceof AlertDialog
          ? "Dialog \"" + shadowOf((AlertDialog) dialog).getTitle() + "\": " + shadowOf((AlertDialog) dialog).getMessage()
          : "Dialog showing: blank, full screen");
    }
    // getNextStartedActivity takes each intent off the queue, so every start prints once, in
    // order. An intent with no component, such as a settings action, prints its action.
    for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
      System.out.println("Started " + (started.getComponent() != null ? started.getComponent().getClassName() : started.getAction()));
    }
    System.out.println(activity.isFinishing() ? "Finishing" : "Open");
  }

  private static void print(View view, String indent) {
    // Only this view's own visibility is shown; a hidden parent is not reflected in its children's
    // lines.
    String visibility = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
    if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL) {
      List<String> parts = new ArrayList<>();
      leaves(view, parts);
      System.out.println(indent + "row: " + String.join(" | ", parts) + visibility);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent);
      }
    } else {
      List<String> parts = new ArrayList<>();
      leaves(view, parts);
      // A view that is not a group always adds exactly one entry in leaves, so index 0 exists.
      System.out.println(indent + parts.get(0) + visibility);
    }
  }

  private static void leaves(View view, List<String> parts) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        leaves(((ViewGroup) view).getChildAt(i), parts);
      }
    } else if (view instanceof TextView) {
      parts.add("\"" + ((TextView) view).getText() + "\"");
    } else if (view instanceof ImageView) {
      parts.add("image " + view.getContentDescription());
    } else {
      // Width and height may be the negative MATCH_PARENT or WRAP_CONTENT constants rather than
      // pixels.
      parts.add("blank " + view.getLayoutParams().width + "x" + view.getLayoutParams().height);
    }
  }
}
