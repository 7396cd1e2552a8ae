/*
 * Drives each screen through Robolectric as Android would start it, then checks layout, fonts,
 * list rows, ads, navigation and the back key. open fully starts a screen, runs posted work and
 * fails on any startup alert. root, titleBar and content assume a root group with the title bar at
 * index 0 and the content LinearLayout at index 1, and withText, row and rowText index into that
 * layout. setOnline sets the connectivity state that main and nodata react to, and startedScreen
 * reads which activity a screen asked for.
 */
package io.zaldatec.officialworksmail.insta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Each screen as Android starts it, and what a person does on it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  static void setOnline(boolean online) {
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network reads as offline; online is reported as a connected Wi-Fi network.
    shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
  }

  static <T extends Activity> T open(Class<T> screen) {
    // setup() runs the activity through create, start and resume; idle then runs what was posted,
    // so the assertion also catches alerts raised by posted startup work.
    T activity = Robolectric.buildActivity(screen).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull("no error dialog", ShadowAlertDialog.getLatestAlertDialog());
    return activity;
  }

  static ViewGroup root(Activity activity) {
    return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static TextView titleBar(Activity activity) {
    return (TextView) root(activity).getChildAt(0);
  }

  static LinearLayout content(Activity activity) {
    return (LinearLayout) root(activity).getChildAt(1);
  }

  /**
   * Only direct children of content are searched, and the first match wins. contentEquals compares
   * the shown characters of any CharSequence.
   */
  static TextView withText(Activity activity, String text) {
    LinearLayout content = content(activity);
    for (int i = 0; i < content.getChildCount(); i++) {
      View view = content.getChildAt(i);
      if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
        return (TextView) view;
      }
    }
    throw new AssertionError("no view shows " + text);
  }

  static String startedScreen(Activity activity) {
    // This removes the intent from the queue, so a second call returns the next start or null.
    Intent started = shadowOf(activity).getNextStartedActivity();
    return started == null ? null : started.getComponent().getClassName();
  }

  private static void assertFont(TextView view, Typeface family, boolean bold, float sp) {
    assertEquals(Typeface.create(family, bold ? Typeface.BOLD : Typeface.NORMAL), view.getTypeface());
    // The expected size is converted from sp to pixels with the same display metrics, within 0.01
    // px; e.g. at a scaled density of 2, 15sp is 30px.
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.getResources().getDisplayMetrics()), view.getTextSize(), 0.01);
  }

  private static String[] row(LinearLayout list, int index) {
    // A list row holds the image at index 0, whose content description names the picture, and a
    // group of two text lines at index 1.
    ViewGroup row = (ViewGroup) list.getChildAt(index);
    ViewGroup texts = (ViewGroup) row.getChildAt(1);
    return new String[] {row.getChildAt(0).getContentDescription().toString(),
        ((TextView) texts.getChildAt(0)).getText().toString(), ((TextView) texts.getChildAt(1)).getText().toString()};
  }

  private static TextView rowText(LinearLayout list, int index, int line) {
    return (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(index)).getChildAt(1)).getChildAt(line);
  }

  @Test
  public void mainIsTheLauncherAndJoinsTheScreens() {
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("io.zaldatec.officialworksmail.insta");
    assertEquals(main.class.getName(), launcher.getComponent().getClassName());
    main main = open(main.class);
    assertEquals("insta", main.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    // While online main starts nothing; each label click then starts its own screen.
    assertNull("online, main stays", startedScreen(main));
    withText(main, "Indian Hot Female Models").performClick();
    assertEquals(top.class.getName(), startedScreen(main));
    withText(main, "Indian Hot Make Models").performClick();
    assertEquals(toppage.class.getName(), startedScreen(main));

    setOnline(false);
    // Opened offline, main asks for nodata right away.
    assertEquals(nodata.class.getName(), startedScreen(open(main.class)));
  }

  @Test
  public void nodataShowsItsMessage() {
    setOnline(false);
    nodata nodata = open(nodata.class);
    assertEquals("nodata", titleBar(nodata).getText().toString());
    assertEquals(View.GONE, titleBar(nodata).getVisibility());
    assertEquals(Gravity.CENTER, content(nodata).getGravity());
    DisplayMetrics screen = nodata.getResources().getDisplayMetrics();
    ViewGroup.LayoutParams lottie = content(nodata).getChildAt(0).getLayoutParams();
    // Integer percentages of the display, e.g. a width of 1080 px gives 1080 * 90 / 100 = 972.
    assertEquals(screen.widthPixels * 90 / 100, lottie.width);
    assertEquals(screen.heightPixels * 60 / 100, lottie.height);
    // Child 4 is a spacer whose height is 3% of the screen height.
    assertEquals(screen.heightPixels * 3 / 100, content(nodata).getChildAt(4).getLayoutParams().height);
    assertFont(withText(nodata, "No Internet Conection..."), Typeface.SERIF, true, 20);
    TextView message = withText(nodata, "It seems like no internet connection available on your device.Check your internet connection...");
    assertFont(message, Typeface.SERIF, true, 15);
    assertEquals(TextUtils.TruncateAt.MARQUEE, message.getEllipsize());
    // The vertical bits are masked off, so only the horizontal gravity is compared.
    assertEquals(Gravity.CENTER_HORIZONTAL, message.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    TextView tryAgain = withText(nodata, "TRY AGAIN");
    assertFont(tryAgain, Typeface.SERIF, true, 18);
    assertEquals(0xFFF343B6, tryAgain.getCurrentTextColor());
    assertTrue(tryAgain.isClickable());
  }

  @Test
  public void tryAgainOpensTheSettings() {
    setOnline(false);
    nodata nodata = open(nodata.class);
    assertNull(shadowOf(nodata).getNextStartedActivity());
    withText(nodata, "TRY AGAIN").performClick();
    assertEquals("android.settings.SETTINGS", shadowOf(nodata).getNextStartedActivity().getAction());
  }

  @Test
  public void nodataReturnsToMainWhenOnline() {
    setOnline(false);
    nodata nodata = open(nodata.class);
    assertNull(shadowOf(nodata).getNextStartedActivity());
    setOnline(true);
    // The connectivity broadcast is delivered on the main looper, so idle is needed before nodata
    // reacts by starting main.
    nodata.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(main.class.getName(), startedScreen(nodata));
  }

  @Test
  public void backOnNodataClosesTheApplication() {
    setOnline(false);
    nodata nodata = open(nodata.class);
    DispatchTest.Recorder generic = new DispatchTest.Recorder();
    nodata.addToFormEnvironment(DispatchTest.sym("any$nodata$BackPressed"), generic);
    // Both the down and the up event are sent, so the back press is delivered as a full key press.
    nodata.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    nodata.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    // FALSE in the generic call shows that the specific nodata$BackPressed handler also ran.
    assertEquals("nodata$BackPressed ran", Boolean.FALSE, generic.calls.get(0)[1]);
    assertTrue(nodata.isFinishing());
  }

  @Test
  public void topListsTheFemaleModels() {
    top top = open(top.class);
    assertEquals("Indian Hot Female Models", top.getTitle().toString());
    assertEquals(Typeface.SERIF, titleBar(top).getTypeface());
    LinearLayout list = (LinearLayout) content(top).getChildAt(1);
    // 21 rows, with row 0 and row 20 as the first and last.
    assertEquals(21, list.getChildCount());
    assertEquals("41.jpg @profile_01 516k followers", String.join(" ", row(list, 0)));
    assertEquals("61.jpg @profile_21 138k followers", String.join(" ", row(list, 20)));
    assertTrue(((ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getDrawable() != null);
    assertEquals(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), rowText(list, 20, 0).getTypeface());
    assertEquals(Typeface.SERIF, rowText(list, 20, 1).getTypeface());
    assertEquals(3, top.List_View_Image_and_Text1.ItemSize());
  }

  private static void assertAdsShown(View banner) {
    // The newest dialog that is not an alert is taken to be the interstitial ad, and it must be
    // showing.
    Dialog interstitial = ShadowDialog.getLatestDialog();
    assertTrue(interstitial.isShowing());
    assertFalse(interstitial instanceof AlertDialog);
    assertEquals(View.VISIBLE, banner.getVisibility());
  }

  @Test
  public void topShowsItsAds() {
    top top = open(top.class);
    assertAdsShown(content(top).getChildAt(0));
    // The banner is hidden and reloaded; after idle, its AdLoaded handler must have made it
    // visible again.
    top.AdMob_Banner1.Visible(false);
    top.AdMob_Banner1.LoadAd();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("AdLoaded shows the banner again", View.VISIBLE, content(top).getChildAt(0).getVisibility());
  }

  @Test
  public void toppageListsTheMaleModels() {
    toppage toppage = open(toppage.class);
    assertEquals("Indian Hot Make Models", toppage.getTitle().toString());
    assertTrue(toppage.HighQuality());
    LinearLayout list = (LinearLayout) content(toppage).getChildAt(1);
    // 20 rows here, so index 19 is the last.
    assertEquals(20, list.getChildCount());
    assertEquals("113.jpg @sample_profile01 1.4m followers", String.join(" ", row(list, 0)));
    assertEquals("115.jpg @sample_profile20 53.3k followers", String.join(" ", row(list, 19)));
    assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD), rowText(list, 19, 0).getTypeface());
    assertEquals(3, toppage.List_View_Image_and_Text1.ItemSize());
  }

  @Test
  public void toppageShowsItsAds() {
    toppage toppage = open(toppage.class);
    assertAdsShown(content(toppage).getChildAt(0));
    toppage.AdMob_Banner1.Visible(false);
    toppage.AdMob_Banner1.LoadAd();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, content(toppage).getChildAt(0).getVisibility());
  }
}
