/*
 * Checks, on each of the four screens, how an event reaches a handler bound in the form
 * environment. A handler is found under the symbol "<Component>$<Event>". A failure becomes an
 * alert dialog or a PermissionDenied event. A generic handler under "any$<Type>$<Event>" gets
 * every event of that type, plus a flag that tells whether a specific handler also ran. The
 * helpers build symbols, bind handlers and open all screens offline through ScreensTest.
 * latestAlert reads and clears the newest alert, so each assertion sees only the dialog its own
 * dispatch made. Other tests call the screens' public Procedure fields by reflection, check
 * symbolAppend and rerun run() with the runtime's REPL flag set.
 */
package io.zaldatec.officialworksmail.insta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** On every screen: event dispatch and its errors, the ModuleMethods, symbolAppend and REPL mode. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
  /**
   * Every loop-based test runs over these classes, so a screen added here is checked by all of
   * them.
   */
  private static final List<Class<? extends Form>> SCREENS = List.of(main.class, nodata.class, top.class, toppage.class);

  /** A handler that records the arguments of each call. */
  static class Recorder extends Procedure {
    /**
     * Each entry is the exact args array the dispatcher passed, so tests compare it with
     * assertArrayEquals and count calls with size().
     */
    final List<Object[]> calls = new ArrayList<>();

    @Override
    public Object applyN(Object[] args) {
      calls.add(args);
      return null;
    }
  }

  /** A handler that fails. */
  static Procedure failing(RuntimeException failure) {
    // The same failure instance is thrown on every call, so one handler can fail any number of
    // times.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw failure;
      }
    };
  }

  /**
   * Tests compare symbols with assertSame, so they rely on the same name always giving the same
   * symbol object.
   */
  static SimpleSymbol sym(String name) {
    return misc.string$To$Symbol(name);
  }

  /**
   * The field must be public; a missing name throws NoSuchFieldException and a value that is not a
   * Procedure throws ClassCastException.
   */
  static Procedure method(Form screen, String field) throws Exception {
    return (Procedure) screen.getClass().getField(field).get(screen);
  }

  /**
   * For the form itself this name is both its component name and the prefix of its event symbols,
   * e.g. "main" gives "main$Ping".
   */
  static String name(Form screen) {
    return screen.getClass().getSimpleName();
  }

  /** Binds a handler for the form's own event, as run() does for BackPressed or Initialize. */
  static void handle(Form screen, String event, Procedure handler) {
    // Binding alone is not enough: the pair must also be registered, or dispatchEvent returns
    // false without looking up the symbol.
    screen.addToFormEnvironment(sym(name(screen) + "$" + event), handler);
    EventDispatcher.registerEventForDelegation(screen, name(screen), event);
  }

  static List<Form> openAll() {
    // Every screen opens offline, and ScreensTest.open fails if any of them shows an alert while
    // starting.
    ScreensTest.setOnline(false);
    List<Form> screens = new ArrayList<>();
    for (Class<? extends Form> screen : SCREENS) {
      screens.add(ScreensTest.open(screen));
    }
    return screens;
  }

  static AlertDialog latestAlert() {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // After the reset a later call returns null unless a new alert appeared, which lets tests
    // assert that no dialog was shown.
    ShadowAlertDialog.reset();
    return alert;
  }

  @Test
  public void handlersRunUnderTheirFullEventName() {
    for (Form screen : openAll()) {
      Recorder handler = new Recorder();
      handle(screen, "Ping", handler);
      // true means a handler ran; the handler receives only the event arguments, without the
      // component.
      assertTrue(EventDispatcher.dispatchEvent(screen, "Ping", "x"));
      assertEquals(1, handler.calls.size());
      assertArrayEquals(new Object[] {"x"}, handler.calls.get(0));
    }
  }

  @Test
  public void unboundAndForeignNamesAreNotDispatched() {
    for (Form screen : openAll()) {
      Recorder handler = new Recorder();
      // "Ghost" is registered and its handler is bound, but no component is bound under "Ghost",
      // so dispatch fails.
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Ping");
      screen.addToFormEnvironment(sym("Ghost$Ping"), handler);
      assertFalse(screen.dispatchEvent(screen, "Ghost", "Ping", new Object[0]));
      screen.addToFormEnvironment(sym("Ghost"), screen);
      // Even once "Ghost" is bound to the screen, dispatch stays false; the message records that
      // the earlier failed lookup dropped the registration.
      assertFalse("Ghost was unregistered", EventDispatcher.dispatchEvent(screen, "Ping"));

      EventDispatcher.registerEventForDelegation(screen, "Other", "Ping");
      // "Other" is bound to an object that is not the dispatching component, so its handler must
      // not run either.
      screen.addToFormEnvironment(sym("Other"), new Object());
      screen.addToFormEnvironment(sym("Other$Ping"), handler);
      assertFalse(EventDispatcher.dispatchEvent(screen, "Ping"));
      assertTrue(handler.calls.isEmpty());
      assertNull(latestAlert());
    }
  }

  @Test
  public void failingHandlersAreShownAsErrors() {
    for (Form screen : openAll()) {
      handle(screen, "Ping", failing(new IllegalStateException("broken")));
      // The exception does not escape: dispatch returns false and the failure is shown as a dialog
      // with one End Application button.
      assertFalse(EventDispatcher.dispatchEvent(screen, "Ping"));
      AlertDialog alert = latestAlert();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertEquals("broken", shadowOf(alert).getMessage().toString());
      assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

      // Rebinding the same symbol replaces the handler; a YailRuntimeError's second argument
      // becomes the dialog title.
      handle(screen, "Ping", failing(new YailRuntimeError("no such list", "List Error")));
      EventDispatcher.dispatchEvent(screen, "Ping");
      assertEquals("List Error", shadowOf(latestAlert()).getTitle().toString());
    }
  }

  @Test
  public void aFailingSetterInAHandlerIsShown() {
    // Only the Label1$Click symbol is rebound; the click reaches it through the registration main
    // made when it started. Coercing "large" to a number fails and shows "Bad Value".
    ScreensTest.setOnline(true);
    main main = ScreensTest.open(main.class);
    main.addToFormEnvironment(sym("Label1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return runtime.setAndCoerceProperty$Ex(sym("Label1"), sym("FontSize"), "large", sym("number"));
      }
    });
    ScreensTest.withText(main, "Indian Hot Female Models").performClick();
    AlertDialog alert = latestAlert();
    assertEquals("Bad Value", shadowOf(alert).getTitle().toString());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs any work the button posted before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("End Application finishes", main.isFinishing());
  }

  @Test
  public void permissionFailuresFirePermissionDenied() {
    for (Form screen : openAll()) {
      Recorder denied = new Recorder();
      handle(screen, "PermissionDenied", denied);
      handle(screen, "Ping", failing(new PermissionException("CAMERA")));
      assertFalse(EventDispatcher.dispatchEvent(screen, "Ping"));
      // A PermissionException is rerouted as PermissionDenied with (form, failed event,
      // permission), and no dialog is shown.
      assertArrayEquals(new Object[] {screen, "Ping", "CAMERA"}, denied.calls.get(0));
      assertNull(latestAlert());

      // When PermissionNeeded itself throws, there is no rerouting: a Runtime Error dialog appears
      // and PermissionDenied is not called again.
      handle(screen, "PermissionNeeded", failing(new PermissionException("CAMERA")));
      EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
      assertEquals("Runtime Error", shadowOf(latestAlert()).getTitle().toString());
      assertEquals(1, denied.calls.size());
    }
  }

  @Test
  public void genericHandlersGetEveryEventOfTheirClass() {
    for (Form screen : openAll()) {
      assertFalse("none bound: nothing happens", EventDispatcher.dispatchEvent(screen, "Ping", "x"));
      Recorder generic = new Recorder();
      screen.addToFormEnvironment(sym("any$" + name(screen) + "$Ping"), generic);
      EventDispatcher.dispatchEvent(screen, "Ping", "x");
      // With no specific handler bound, the generic handler gets (component, TRUE, args...).
      assertArrayEquals(new Object[] {screen, Boolean.TRUE, "x"}, generic.calls.get(0));
      handle(screen, "Ping", new Recorder());
      EventDispatcher.dispatchEvent(screen, "Ping", "y");
      // Once a specific handler exists, the flag passed to the generic handler becomes FALSE.
      assertArrayEquals(new Object[] {screen, Boolean.FALSE, "y"}, generic.calls.get(1));
    }
    main main = ScreensTest.open(main.class);
    Recorder anyLabel = new Recorder();
    main.addToFormEnvironment(sym("any$Label$Click"), anyLabel);
    ScreensTest.withText(main, "Indian Hot Make Models").performClick();
    // For a component, the generic name uses its type, "Label", and the clicked view is Label2,
    // whose own Click handler also ran.
    assertArrayEquals(new Object[] {main.Label2, Boolean.FALSE}, anyLabel.calls.get(0));
  }

  @Test
  public void moduleMethodsRouteBySelector() throws Throwable {
    for (Form screen : openAll()) {
      Procedure lookup = method(screen, "lookup$Mnin$Mnform$Mnenvironment");
      // One argument: the bound value, or FALSE when unbound; with two, the second is the default.
      // A key that is not a symbol throws WrongType.
      assertSame(screen, lookup.apply1(sym(name(screen))));
      assertEquals(Boolean.FALSE, lookup.apply1(sym("nothing")));
      assertEquals("default", lookup.apply2(sym("nothing"), "default"));
      assertThrows(WrongType.class, () -> lookup.apply1("nothing"));
      assertThrows(WrongType.class, () -> lookup.apply2("nothing", "default"));
      method(screen, "add$Mnto$Mnform$Mnenvironment").apply2(sym("answer"), 42);
      assertEquals(Boolean.TRUE, method(screen, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(sym("answer")));
      assertEquals(42, lookup.apply1(sym("answer")));
      assertEquals(name(screen), method(screen, "get$Mnsimple$Mnname").apply1(screen));
      Recorder handler = new Recorder();
      handle(screen, "Ping", handler);
      // dispatchEvent takes its event arguments as one Object[]; dispatchGenericEvent takes the
      // flag and then that array.
      assertEquals(Boolean.TRUE, method(screen, "dispatchEvent").apply4(screen, name(screen), "Ping", new Object[] {"x"}));
      assertArrayEquals(new Object[] {"x"}, handler.calls.get(0));
      Recorder generic = new Recorder();
      screen.addToFormEnvironment(sym("any$" + name(screen) + "$Ping"), generic);
      method(screen, "dispatchGenericEvent").apply4(screen, "Ping", Boolean.TRUE, new Object[] {"y"});
      assertArrayEquals(new Object[] {screen, Boolean.TRUE, "y"}, generic.calls.get(0));
      method(screen, "process$Mnexception").apply1(new IllegalStateException("broken"));
      assertEquals("broken", shadowOf(latestAlert()).getMessage().toString());
    }
  }

  @Test
  public void lookupsBeforeRunAndOfNull() throws Throwable {
    for (Class<? extends Form> type : SCREENS) {
      // get() without setup() gives an instance whose run() has not been called, so its
      // environment holds no Label1 yet and the default comes back.
      Form screen = Robolectric.buildActivity(type).get();
      assertEquals("default", method(screen, "lookup$Mnin$Mnform$Mnenvironment").apply2(sym("Label1"), "default"));
      ((Runnable) screen).run();
      screen.addToFormEnvironment(sym("nothing"), null);
      // A name bound to null returns null, not the default, so a null binding differs from being
      // unbound.
      assertNull(method(screen, "lookup$Mnin$Mnform$Mnenvironment").apply2(sym("nothing"), "default"));
    }
  }

  @Test
  public void symbolAppendJoinsNames() {
    // The parts are joined into one symbol that is the same object as a direct lookup of the full
    // name; any part that is not a symbol throws WrongType.
    Object[] names = {sym("any$"), sym("Label")};
    assertSame(sym("any$Label"), main.symbolAppend(names));
    assertSame(sym("any$Label"), nodata.symbolAppend(names));
    assertSame(sym("any$Label"), top.symbolAppend(names));
    assertSame(sym("any$Label"), toppage.symbolAppend(names));
    Object[] notSymbols = {sym("any$"), "Label"};
    assertThrows(WrongType.class, () -> main.symbolAppend(notSymbols));
    assertThrows(WrongType.class, () -> nodata.symbolAppend(notSymbols));
    assertThrows(WrongType.class, () -> top.symbolAppend(notSymbols));
  }

  static void runInRepl(Form screen) {
    // This flag is a static shared by every form, so the finally block must clear it even if run()
    // throws, or later tests would run in REPL mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      ((Runnable) screen).run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void replAppliesEachStepAtOnce() throws Exception {
    for (Class<? extends Form> type : SCREENS) {
      Form screen = ScreensTest.open(type);
      String title = screen.getTitle().toString();
      // After the rerun the designed title is back, showing properties are applied again as each
      // step runs.
      screen.Title("changed");
      runInRepl(screen);
      assertEquals(title, screen.getTitle().toString());
      for (String queue : new String[] {"components$Mnto$Mncreate", "events$Mnto$Mnregister", "form$Mndo$Mnafter$Mncreation"}) {
        // All three queues are empty after run(), so nothing was held back for later.
        assertSame(queue, LList.Empty, screen.getClass().getField(queue).get(screen));
      }
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(latestAlert());
    }
    top top = ScreensTest.open(top.class);
    Object banner = top.AdMob_Banner1;
    runInRepl(top);
    // In REPL mode the components are created again, and the new banner and the top$Initialize
    // handler are rebound in the environment.
    assertNotSame(banner, top.AdMob_Banner1);
    assertSame(top.AdMob_Banner1, top.lookupInFormEnvironment(sym("AdMob_Banner1")));
    assertSame(top.top$Initialize, top.lookupInFormEnvironment(sym("top$Initialize")));
    // Dispatch to the new banner succeeds at once, so its events were registered without waiting
    // for the end of run().
    assertTrue("AdLoaded is registered at once", EventDispatcher.dispatchEvent(top.AdMob_Banner1, "AdLoaded"));
  }
}
