/*
 * Declares and builds one App Inventor screen that shows a no-connection animation, three labels
 * and two spacers. It reacts to the back button, a click on Label3 and a Network1 connect event.
 * run() declares the screen: in REPL mode it applies properties, components and handlers to the
 * live form at once, otherwise it queues them in the form's lists and environments. $define calls
 * run() and then creates the queued components in declaration order, sets global variables, forces
 * deferred form properties, runs each component's init thunk and initializes each component.
 * Events reach the Scheme handlers through dispatchEvent and dispatchGenericEvent, which find them
 * by symbol in the form environment.
 */
package io.zaldatec.officialworksmail.insta;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KodularLottie;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class nodata extends Form implements Runnable {
  /**
   * These thunk fields are static yet assigned in the constructor, so each new nodata replaces
   * them with methods bound to its own NodataFrame. run() hands them out as component init
   * callbacks, and wraps formPropertiesThunk in a Promise.
   */
  static ModuleMethod nullThunk = null;
  static ModuleMethod space2DefThunk = null;
  static ModuleMethod label3ReplThunk = null;
  static ModuleMethod label3DefThunk = null;
  static ModuleMethod activityStarterReplThunk = null;
  static ModuleMethod activityStarterDefThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod lottie1ReplThunk = null;
  static ModuleMethod lottie1DefThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1DefThunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2DefThunk = null;
  static ModuleMethod space2ReplThunk = null;
  /**
   * Static reference to the form. run() clears it, and $define sets it to this only after run()
   * has returned.
   */
  public static nodata nodata;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final FString ACTIVITY_STARTER_CLASS;
  static final FString ACTIVITY_STARTER_CLASS_REPL;
  static final SimpleSymbol ON_CONNECT;
  static final SimpleSymbol NETWORK1_ON_CONNECT_HANDLER;
  static final SimpleSymbol TEXT_TYPE;
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
  static final FString NETWORK1_CLASS;
  static final SimpleSymbol NETWORK1;
  static final FString NETWORK1_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol LABEL3_CLICK_HANDLER;
  static final SimpleSymbol START_ACTIVITY;
  static final SimpleSymbol ACTION;
  static final SimpleSymbol ACTIVITY_STARTER1;
  static final FString LABEL3_CLASS;
  static final IntNum LABEL3_TEXT_COLOR;
  static final SimpleSymbol TEXT_COLOR;
  static final IntNum LABEL3_FONT_SIZE;
  static final SimpleSymbol CLICKABLE;
  static final SimpleSymbol LABEL3;
  static final FString LABEL3_CLASS_REPL;
  static final FString SPACE2_CLASS;
  static final IntNum SPACE2_HEIGHT;
  static final SimpleSymbol SPACE2;
  static final FString SPACE2_CLASS_REPL;
  static final FString LABEL2_CLASS;
  static final IntNum LABEL2_TEXT_ALIGNMENT;
  static final SimpleSymbol TEXT_ALIGNMENT;
  static final SimpleSymbol MARQUEE;
  static final IntNum LABEL2_FONT_SIZE;
  static final SimpleSymbol LABEL2;
  static final FString LABEL2_CLASS_REPL;
  static final FString LABEL1_CLASS;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol FONT_TYPEFACE;
  static final IntNum LABEL1_FONT_SIZE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_CLASS_REPL;
  static final FString SPACE1_CLASS;
  static final SimpleSymbol SPACE1;
  static final FString SPACE1_CLASS_REPL;
  static final FString LOTTIE_CLASS;
  static final SimpleSymbol SOURCE;
  static final IntNum LOTTIE_WIDTH;
  static final SimpleSymbol WIDTH;
  static final IntNum LOTTIE_HEIGHT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol LOTTIE1;
  static final FString LOTTIE_CLASS_REPL;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol NODATA_BACK_PRESSED_HANDLER;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol APP_ID;
  static final IntNum TWO;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol NODATA;
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills these component fields through SlotSet, using each component symbol as the field
   * name. Each field name must therefore equal its symbol's text exactly, for example the symbol
   * "Label3" fills Label3. run() nulls them first.
   */
  public ActivityStarter Activity_Starter1;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public KodularLottie Lottie1;
  public Network Network1;
  public SpaceView Space1;
  public SpaceView Space2;
  /**
   * Pending-work lists built by prepending with cons, so each holds its entries newest first until
   * $define reverses or walks it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the components, to the form itself under nodata, and to the event handler
   * procedures. The handler lookups and dispatchEvent read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values keyed by symbol, filled by $define from
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod nodata$BackPressed;
  public final ModuleMethod Label3$Click;
  public final ModuleMethod Network1$OnConnect;

  /**
   * Wires every Scheme-visible procedure to one NodataFrame. The number after the frame is the
   * selector that the frame's switch statements route on, so a selector changed here must also
   * change in the frame's matching case. The frame's $main is set before any ModuleMethod is
   * created.
   */
  public nodata() {
    ModuleInfo.register(this);
    NodataFrame $instance = new NodataFrame();
    $instance.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 8, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 9, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 12, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 16, LOOKUP_HANDLER, 8194);
    nullThunk = new ModuleMethod($instance, 17, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8050262067398526116.scm:615");
    this.$define = new ModuleMethod($instance, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod($instance, 19, null, 0);
    this.nodata$BackPressed = new ModuleMethod($instance, 20, NODATA_BACK_PRESSED_HANDLER, 0);
    lottie1ReplThunk = new ModuleMethod($instance, 21, null, 0);
    lottie1DefThunk = new ModuleMethod($instance, 22, null, 0);
    label1ReplThunk = new ModuleMethod($instance, 23, null, 0);
    label1DefThunk = new ModuleMethod($instance, 24, null, 0);
    label2ReplThunk = new ModuleMethod($instance, 25, null, 0);
    label2DefThunk = new ModuleMethod($instance, 26, null, 0);
    space2ReplThunk = new ModuleMethod($instance, 27, null, 0);
    space2DefThunk = new ModuleMethod($instance, 28, null, 0);
    label3ReplThunk = new ModuleMethod($instance, 29, null, 0);
    label3DefThunk = new ModuleMethod($instance, 30, null, 0);
    this.Label3$Click = new ModuleMethod($instance, 31, LABEL3_CLICK_HANDLER, 0);
    this.Network1$OnConnect = new ModuleMethod($instance, 32, NETWORK1_ON_CONNECT_HANDLER, 0);
    activityStarterReplThunk = new ModuleMethod($instance, 33, null, 0);
    activityStarterDefThunk = new ModuleMethod($instance, 34, null, 0);
  }

  static {
    // readResolve returns the symbol Kawa keeps for each name, so these constants are the same
    // objects as symbols of that name made elsewhere and can be compared by identity.
    try {
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // Each component has two class-name strings with the same text. The _REPL one goes to
      // addComponentWithinRepl, and the other goes into components$Mnto$Mncreate, where $define
      // instantiates the named class.
      ACTIVITY_STARTER_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ACTIVITY_STARTER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ON_CONNECT = (SimpleSymbol) new SimpleSymbol("OnConnect").readResolve();
      NETWORK1_ON_CONNECT_HANDLER = (SimpleSymbol) new SimpleSymbol("Network1$OnConnect").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A one-element list holding the text type symbol, used as the argument type list for the
      // open-another-screen call in Network1$OnConnect.
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/nodata.yail", 409675);
      NETWORK1_CLASS = new FString("com.google.appinventor.components.runtime.Network");
      NETWORK1 = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      NETWORK1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Network");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      LABEL3_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Label3$Click").readResolve();
      START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
      LABEL3_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      // low word of an unsigned two-word number, giving the ARGB color 0xFFF343B6
      int[] colorWords = new int[2];
      colorWords[0] = -834634;
      LABEL3_TEXT_COLOR = IntNum.make(colorWords);
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      LABEL3_FONT_SIZE = IntNum.make(18);
      CLICKABLE = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
      LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SPACE2_CLASS = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE2_HEIGHT = IntNum.make(-1003);
      SPACE2 = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      SPACE2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_TEXT_ALIGNMENT = IntNum.make(1);
      TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      MARQUEE = (SimpleSymbol) new SimpleSymbol("Marquee").readResolve();
      LABEL2_FONT_SIZE = IntNum.make(15);
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      LABEL1_FONT_SIZE = IntNum.make(20);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SPACE1_CLASS = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      SPACE1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
      LOTTIE_CLASS = new FString("com.google.appinventor.components.runtime.KodularLottie");
      SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      LOTTIE_WIDTH = IntNum.make(-1090);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      LOTTIE_HEIGHT = IntNum.make(-1060);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      LOTTIE1 = (SimpleSymbol) new SimpleSymbol("Lottie1").readResolve();
      LOTTIE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.KodularLottie");
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      NODATA_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("nodata$BackPressed").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      // TWO is used both as the AlignVertical value and as the FontTypeface of all three labels.
      TWO = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      NODATA = (SimpleSymbol) new SimpleSymbol("nodata").readResolve();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public void run() {
    Throwable th;
    CallContext cContext = CallContext.getInstance();
    Consumer consumer = cContext.consumer;
    cContext.consumer = VoidConsumer.instance;
    try {
      run(cContext);
      th = null;
    } catch (Throwable e) {
      th = e;
    }
    ModuleBody.runCleanup(cContext, th, consumer);
  }

  /**
   * An unbound name yields Boolean.FALSE, the Scheme false value that callers such as
   * dispatchGenericEvent test for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Every declaration appears twice behind the same REPL flag. When the flag is anything but
   * Boolean.FALSE the change is applied at once through runtime, otherwise it is queued for
   * $define. Order matters on the queued path because $define creates components in the order they
   * are added here.
   */
  public final void run(CallContext $ctx) {
    Consumer result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol: "nodata" for handlers and components, and
    // "nodata-global-vars" for global variables.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(NODATA));
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(NODATA), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    nodata = null;
    this.form$Mnname$Mnsymbol = NODATA;
    // The queues start empty on each run, so a second call discards anything queued by an earlier
    // one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(NODATA, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(NODATA, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(NODATA, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NODATA, APP_NAME, "insta", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NODATA, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(NODATA, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(NODATA, TITLE, "nodata", TEXT_TYPE);
      // Only the last property result is written to the consumer. When entered through run(), that
      // consumer is VoidConsumer and the value is dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(NODATA, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
    } else {
      // Outside the REPL the same eight properties are deferred. The Promise wraps
      // initFormProperties, and $define forces it only after the components and global variables
      // exist.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler procedure is stored under the symbol nodata$BackPressed, which is the key
      // lookupHandler searches for.
      runtime.addToCurrentFormEnvironment(NODATA_BACK_PRESSED_HANDLER, this.nodata$BackPressed);
    } else {
      addToFormEnvironment(NODATA_BACK_PRESSED_HANDLER, this.nodata$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "nodata", "BackPressed");
    } else {
      // Queued as the pair (nodata . BackPressed); $define registers it with EventDispatcher for
      // delegation to this form.
      addToEvents(NODATA, BACK_PRESSED);
    }
    this.Lottie1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL branch the component is added to the live form with the Repl init thunk, and
      // the result is written to the consumer.
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, LOTTIE_CLASS_REPL, LOTTIE1, lottie1ReplThunk), result);
    } else {
      // Queues the descriptor (container class name init-thunk). $define resolves the container,
      // here the form itself, and constructs Lottie1 inside it.
      addToComponents(NODATA, LOTTIE_CLASS, LOTTIE1, lottie1DefThunk);
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, SPACE1_CLASS_REPL, SPACE1, Boolean.FALSE), result);
    } else {
      // Space1, and later Network1, pass Boolean.FALSE instead of a thunk. $define skips their
      // init step but still creates and initializes them.
      addToComponents(NODATA, SPACE1_CLASS, SPACE1, Boolean.FALSE);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, LABEL1_CLASS_REPL, LABEL1, label1ReplThunk), result);
    } else {
      addToComponents(NODATA, LABEL1_CLASS, LABEL1, label1DefThunk);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, LABEL2_CLASS_REPL, LABEL2, label2ReplThunk), result);
    } else {
      addToComponents(NODATA, LABEL2_CLASS, LABEL2, label2DefThunk);
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, SPACE2_CLASS_REPL, SPACE2, space2ReplThunk), result);
    } else {
      addToComponents(NODATA, SPACE2_CLASS, SPACE2, space2DefThunk);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, LABEL3_CLASS_REPL, LABEL3, label3ReplThunk), result);
    } else {
      addToComponents(NODATA, LABEL3_CLASS, LABEL3, label3DefThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LABEL3_CLICK_HANDLER, this.Label3$Click);
    } else {
      // The Label3 handler uses Activity_Starter1, which is declared further down. Its body runs
      // only when an event is dispatched, which on the queued path is after $define has created
      // every component.
      addToFormEnvironment(LABEL3_CLICK_HANDLER, this.Label3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Label3", "Click");
    } else {
      addToEvents(LABEL3, CLICK);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, NETWORK1_CLASS_REPL, NETWORK1, Boolean.FALSE), result);
    } else {
      addToComponents(NODATA, NETWORK1_CLASS, NETWORK1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NETWORK1_ON_CONNECT_HANDLER, this.Network1$OnConnect);
    } else {
      addToFormEnvironment(NETWORK1_ON_CONNECT_HANDLER, this.Network1$OnConnect);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Network1", "OnConnect");
    } else {
      addToEvents(NETWORK1, ON_CONNECT);
    }
    this.Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(NODATA, ACTIVITY_STARTER_CLASS_REPL, ACTIVITY_STARTER1, activityStarterReplThunk), result);
    } else {
      // Activity_Starter1 is the last component queued, so it is the last one created and
      // initialized by $define.
      addToComponents(NODATA, ACTIVITY_STARTER_CLASS, ACTIVITY_STARTER1, activityStarterDefThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Sets the same eight form properties as the REPL branch of run(). Only the last setter's result
   * is returned, and the Promise keeps it once forced.
   */
  static Object initFormProperties() {
    runtime.setAndCoerceProperty$Ex(NODATA, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NODATA, ALIGN_VERTICAL, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(NODATA, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NODATA, APP_NAME, "insta", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NODATA, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(NODATA, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(NODATA, TITLE, "nodata", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(NODATA, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Closes the application with no arguments. setThisForm is called first, as in every handler in
   * this form.
   */
  public Object nodata$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * The Repl and Def variant of each init thunk set identical values. The REPL path passes the
   * Repl one to addComponentWithinRepl, and the queued path stores the Def one for $define, so a
   * change must be made to both.
   */
  static Object initLottie1Repl() {
    runtime.setAndCoerceProperty$Ex(LOTTIE1, HEIGHT, LOTTIE_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LOTTIE1, WIDTH, LOTTIE_WIDTH, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LOTTIE1, SOURCE, "3648-no-internet-connection.json", TEXT_TYPE);
  }

  static Object initLottie1Def() {
    runtime.setAndCoerceProperty$Ex(LOTTIE1, HEIGHT, LOTTIE_HEIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LOTTIE1, WIDTH, LOTTIE_WIDTH, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LOTTIE1, SOURCE, "3648-no-internet-connection.json", TEXT_TYPE);
  }

  static Object initLabel1Repl() {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_TYPEFACE, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "No Internet Conection...", TEXT_TYPE);
  }

  static Object initLabel1Def() {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_TYPEFACE, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "No Internet Conection...", TEXT_TYPE);
  }

  static Object initLabel2Repl() {
    runtime.setAndCoerceProperty$Ex(LABEL2, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, LABEL2_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, FONT_TYPEFACE, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, MARQUEE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "It seems like no internet connection available on your device.Check your internet connection...", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, LABEL2_TEXT_ALIGNMENT, NUMBER_TYPE);
  }

  static Object initLabel2Def() {
    runtime.setAndCoerceProperty$Ex(LABEL2, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, LABEL2_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, FONT_TYPEFACE, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, MARQUEE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "It seems like no internet connection available on your device.Check your internet connection...", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_ALIGNMENT, LABEL2_TEXT_ALIGNMENT, NUMBER_TYPE);
  }

  static Object initSpace2Repl() {
    return runtime.setAndCoerceProperty$Ex(SPACE2, HEIGHT, SPACE2_HEIGHT, NUMBER_TYPE);
  }

  static Object initSpace2Def() {
    return runtime.setAndCoerceProperty$Ex(SPACE2, HEIGHT, SPACE2_HEIGHT, NUMBER_TYPE);
  }

  /**
   * Sets six Label3 properties. The text color is the two-word IntNum built in the static block.
   */
  static Object initLabel3Repl() {
    runtime.setAndCoerceProperty$Ex(LABEL3, CLICKABLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_SIZE, LABEL3_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_TYPEFACE, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "TRY AGAIN", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT_COLOR, LABEL3_TEXT_COLOR, NUMBER_TYPE);
  }

  static Object initLabel3Def() {
    runtime.setAndCoerceProperty$Ex(LABEL3, CLICKABLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_SIZE, LABEL3_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, FONT_TYPEFACE, TWO, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL3, TEXT, "TRY AGAIN", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL3, TEXT_COLOR, LABEL3_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Action is assigned on every click before StartActivity, so the value set by the
   * Activity_Starter1 init thunks is replaced before this call uses it. Both calls pass empty
   * argument and type lists.
   */
  public Object Label3$Click() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.settings.SETTINGS", TEXT_TYPE);
    return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
  }

  public Object Network1$OnConnect() throws Throwable {
    runtime.setThisForm();
    // Opens the screen named main, with its single argument declared as text through
    // OPEN_SCREEN_ARG_TYPES.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("main"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  static Object initActivityStarterRepl() {
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.settings,SETTINGS", TEXT_TYPE);
  }

  static Object initActivityStarterDef() {
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.settings,SETTINGS", TEXT_TYPE);
  }

  /**
   * Example: a Label component gives "Label". dispatchGenericEvent uses this to build any$ handler
   * names. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Replaces any earlier value bound to the same symbol, so re-adding a component or handler name
   * overwrites the old binding.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Checks for a null environment, so a lookup made before run() has set it returns the default
   * instead of throwing. A name bound to null returns null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment this does not check for a null environment, so run() must have
   * set form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends the pair (component . eventName). $define walks this list without reversing it, so
   * registration is newest first: Network1/OnConnect, then Label3/Click, then nodata/BackPressed.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor. $define reverses the list so components are built in the
   * order they were added; for example, Lottie1 is added first, sits last here, and comes first
   * after reversal.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name value-thunk). $define calls the thunk and stores its result under the
   * name.
   */
  public void addToGlobalVars(Object var, Object val) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define reverses this list and forces each entry, so deferred work runs in the order it was
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // Passes the error's string form to RetValManager; null is kept as null rather than converted.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the exception's getMessage through Kawa's named-part lookup. It
   * then calls RuntimeErrorAlert with this form, that message, the YailRuntimeError's error type
   * (or "Runtime Error" for any other exception) and the text "End Application". Checked
   * exceptions from the lookup escape through rethrow.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Returns true only when the component is the very object bound to its name and its handler ran
   * without throwing. A name that is no longer bound unregisters the event for delegation. A name
   * bound to a different object is refused without unregistering.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean dispatched;
    SimpleSymbol name = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(name)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(name) != component) {
      return false;
    } else {
      // The handler is keyed by the full event name, and run() stores handlers under names like
      // Label3$Click, so one is found only when makeFullEventName yields that spelling. The
      // handler is applied to the event arguments as a Scheme list.
      Object handler = lookupHandler(componentName, eventName);
      try {
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        dispatched = true;
      } catch (PermissionException e) {
        e.printStackTrace();
        // A PermissionException raised by the form's own PermissionNeeded event goes to
        // processException. Any other is reported through PermissionDenied with the permission the
        // exception names. Either way the event counts as not dispatched.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
        dispatched = false;
      } catch (Throwable e2) {
        // Any other failure is logged, printed and shown through processException, and false is
        // returned instead of the exception propagating.
        androidLogForm(e2.getMessage());
        e2.printStackTrace();
        processException(e2);
        dispatched = false;
      }
      return dispatched;
    }
  }

  /**
   * Looks up a handler named any$<class>$<event>; for example, a Label's Click gives
   * any$Label$Click. If found, it is called with the component, then notAlreadyHandled as a Scheme
   * boolean, then the event arguments. An unbound name yields Boolean.FALSE and the event is
   * ignored, and failures are handled as in dispatchEvent but nothing is returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerName);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e2) {
        androidLogForm(e2.getMessage());
        e2.printStackTrace();
        processException(e2);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names become null strings before makeFullEventName. The result is Boolean.FALSE when no
    // handler is bound under the full name.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen in a fixed order: run() queues declarations, the form is bound under nodata,
   * events are registered, components are created, global variables are set, deferred thunks are
   * forced, init thunks run, and components are initialized. An Exception from run() is reported
   * and the build continues. A YailRuntimeError in the later stages is reported and ends the
   * build, and other throwables escape through rethrow.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run() and the queued Scheme thunks execute.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Binding the form under its own symbol must come before component creation, because each
      // queued component's container symbol is nodata and is resolved in the form environment.
      nodata = this;
      addToFormEnvironment(NODATA, this);
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventToRegister = eventPair.getCar();
        Object componentName = lists.car.apply1(eventToRegister);
        Object eventName = lists.cdr.apply1(eventToRegister);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the creation, init and initialize loops, so all three see
        // declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run() has filled the other lists, so the loop below binds *the-null-value*
        // to nullThunk's result, which is null.
        addToGlobalVars(THE_NULL_VALUE, nullThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Descriptor layout is (container type name thunk): car gives the container symbol, cadr
          // the class name and caddr the component symbol.
          Object componentDescriptor = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentDescriptor);
          lists.cadddr.apply1(componentDescriptor);
          Object componentType = lists.cadr.apply1(componentDescriptor);
          Object containerName = lists.car.apply1(componentDescriptor);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Resolves the container in the form environment, with Boolean.FALSE if it is unbound.
          // Every component queued by run() names the form as its container.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by componentType, passing the container to its
          // constructor. For example, (nodata Label Label3 thunk) yields a new Label inside the
          // form.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the object in the public field named after the component, for example Label3.
          // The next step binds it in the form environment under the same symbol, and
          // dispatchEvent later compares that binding against an event's source.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair globalVarPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr()) {
          try {
            globalVarPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object globalVarAndVal = globalVarPair.getCar();
          Object var = lists.car.apply1(globalVarAndVal);
          Object valThunk = lists.cadr.apply1(globalVarAndVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The stored value is the thunk's result, not the thunk itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forces each queued Promise. For this form that is the one from run() that applies the
          // form properties, now that the components exist.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentDescriptor = initPair.getCar();
          lists.caddr.apply1(componentDescriptor);
          Object initCallBack = lists.cadddr.apply1(componentDescriptor);
          // Components queued with Boolean.FALSE as their thunk, Space1 and Network1, skip this
          // step.
          if (initCallBack != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initCallBack);
          }
        }
        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentDescriptor = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentDescriptor);
          lists.cadddr.apply1(componentDescriptor);
          // callInitialize receives each component read back from its field, in declaration order,
          // only after every component's init thunk has run.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        // A YailRuntimeError in any of these loops skips the remaining steps and is shown through
        // processException.
        processException(e);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol with no separator; for example,
   * (Label3, Click) gives Label3Click. Names are collected in reverse with Pair.make, and
   * reverseInPlace restores argument order before string-append. A non-symbol argument throws a
   * WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(args, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) element;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Body of nullThunk, selector 17, whose result becomes the value of *the-null-value*.
   */
  static Object returnNull() {
    return null;
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast never fails at runtime, so the original throwable is thrown unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) thrown;
  }
}
