// Stand-in for the App Inventor component runtime's Form: a screen, an Activity whose $define()
// builds its components into a vertical content layout below the form's own title bar.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;

  private TextView titleBar;
  private LinearLayout content;
  private int horizontalGravity = Gravity.LEFT;
  private int verticalGravity = Gravity.TOP;
  private String appId;
  private String appName;
  private String openScreenAnimation;
  private boolean highQuality;
  private boolean showOptionsMenu;

  /** Creates the components and sets the properties; each screen writes its own. */
  public abstract void $define();

  /** The component, form or handler bound to name, or Boolean.FALSE. */
  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    titleBar = new TextView(this);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(titleBar);
    root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(root);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The form created or resumed last: the one on screen. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Adds a component's view to the content, sized to its content until Width or Height is set. */
  void $add(View view) {
    content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** Sets a width or height: from 0 up pixels, -1 automatic, -2 fill parent, -1000 - p p% of the screen. */
  void setLength(View view, boolean width, int length) {
    DisplayMetrics screen = getResources().getDisplayMetrics();
    // Pixel lengths are used as given here; App Inventor first scales them by the screen's
    // density.
    int pixels = length <= -1000 ? (-1000 - length) * (width ? screen.widthPixels : screen.heightPixels) / 100
        : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }

  /** Typefaces by number: 0 default, 1 sans serif, 2 serif, 3 monospace. */
  static Typeface typeface(int typeface) {
    return new Typeface[] {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE}[typeface];
  }

  /** Calls the component's public Initialize() if it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(Component component, String functionName, String permission) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission);
  }

  /** Fires BackPressed; goes back as usual only when no handler ran. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Opens the screen of that name: the activity <package>.<screenName>. */
  public void switchForm(String screenName) {
    // No start value is passed and no result is awaited here; App Inventor sends a start value and
    // opens the screen for a result.
    startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName));
  }

  public void finishApplication() {
    finish();
  }

  public void Title(String title) {
    setTitle(title);
    titleBar.setText(title);
  }

  public void TitleVisible(boolean visible) {
    titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void TitleBarFontTypeface(int typeface) {
    titleBar.setTypeface(typeface(typeface));
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    horizontalGravity = new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment];
    content.setGravity(horizontalGravity | verticalGravity);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    verticalGravity = new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment];
    content.setGravity(horizontalGravity | verticalGravity);
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are told apart here; the other values App Inventor accepts, such
    // as sensor, become unspecified.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void HighQuality(boolean highQuality) {
    this.highQuality = highQuality;
  }

  public boolean HighQuality() {
    return highQuality;
  }

  public void OpenScreenAnimation(String animation) {
    // Only stored here; App Inventor plays this animation as the screen opens.
    this.openScreenAnimation = animation;
  }

  public void ShowOptionsMenu(boolean show) {
    this.showOptionsMenu = show;
  }
}
