/*
 * Defines the app's start screen as an App Inventor Form, whose state is kept in four LLists and
 * two Environments that run() fills and $define() drains. Every public ModuleMethod field is built
 * in the constructor around one shared main$frame, which calls back into this instance by
 * selector. Handlers, components and the form itself are bound by symbol in form$Mnenvironment.
 * dispatchEvent and dispatchGenericEvent look handlers up there at event time, apply them with
 * Scheme.apply and send any failure to processException or PermissionDenied. The three handlers
 * only open other screens by name.
 */
package io.zaldatec.officialworksmail.insta;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Network;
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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The app's start screen, built like the others: run() only queues components, handlers and
 * property thunks, and $define() then creates and initialises them in declaration order. It offers
 * the two model lists, top and toppage, and sends the user to nodata when the network is gone.
 */
public class main extends Form implements Runnable {
  /**
   * Static thunks bound in the constructor. The Repl variants are used when the runtime is the
   * REPL, and the Def variants otherwise.
   */
  static ModuleMethod nullThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1DefThunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2DefThunk = null;
  /**
   * Stays null until $define() has finished run() and assigns this form.
   */
  public static main main;
  /**
   * Each symbol is built once in the static block. run(), $define and the dispatch methods compare
   * against these fields or bind values under them.
   */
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
  static final SimpleSymbol ON_DISCONNECT;
  static final SimpleSymbol NETWORK1_ON_DISCONNECT_HANDLER;
  static final SimpleSymbol TEXT_TYPE;
  static final Pair OPEN_SCREEN_ARG_TYPES;
  static final FString NETWORK1_CLASS;
  static final SimpleSymbol NETWORK1;
  static final FString NETWORK1_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol LABEL2_CLICK_HANDLER;
  static final FString LABEL2_CLASS;
  static final SimpleSymbol LABEL2;
  static final FString LABEL2_CLASS_REPL;
  static final SimpleSymbol LABEL1_CLICK_HANDLER;
  static final FString LABEL1_CLASS;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol CLICKABLE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_CLASS_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol MAIN;
  public Boolean $Stdebug$Mnform$St;
  /**
   * run() sets these fields to null. $define fills them through SlotSet, using the field whose
   * name equals the component symbol, so renaming a field breaks component creation.
   */
  public Label Label1;
  public Label Label2;
  public Network Network1;
  /**
   * Entries are (container type name thunk), with the newest first. $define reverses the list
   * before use.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Holds (component . event) pairs, newest first. $define reads the list without reversing it.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds Promises or thunks that $define forces only after every component exists.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Created by run(). It binds handler symbols, component symbols and main, so dispatchEvent finds
   * both the handler and the expected component here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries are (var thunk), newest first. $define binds each thunk's result, not the thunk
   * itself.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects handed to the runtime. Each one reaches its target through main$frame by the
   * selector given in the constructor.
   */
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
  public final ModuleMethod Label1$Click;
  public final ModuleMethod Label2$Click;
  public final ModuleMethod Network1$OnDisconnect;

  /**
   * Each ModuleMethod pairs a selector with the cases in main$frame. The last argument packs arity
   * as max<<12|min.
   */
  public main() {
    ModuleInfo.register(this);
    main$frame $instance = new main$frame();
    // Must be set before any of the ModuleMethods below is applied, because every instance
    // selector in main$frame calls through $main.
    $instance.$main = this;
    // 4097 is 1<<12|1, so exactly one argument. By the same rule, 8194 allows exactly two, 16388
    // exactly four and 0 none.
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    // 8193 allows one or two arguments, which is why selector 4 is handled by both match1 and
    // match2. No ModuleMethod here uses selector 5.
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
    // The thunk fields are static, so each new main replaces them with ModuleMethods bound to its
    // own frame.
    nullThunk = new ModuleMethod($instance, 17, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8050262067398526116.scm:615");
    this.$define = new ModuleMethod($instance, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod($instance, 19, null, 0);
    label1ReplThunk = new ModuleMethod($instance, 20, null, 0);
    label1DefThunk = new ModuleMethod($instance, 21, null, 0);
    this.Label1$Click = new ModuleMethod($instance, 22, LABEL1_CLICK_HANDLER, 0);
    label2ReplThunk = new ModuleMethod($instance, 23, null, 0);
    label2DefThunk = new ModuleMethod($instance, 24, null, 0);
    this.Label2$Click = new ModuleMethod($instance, 25, LABEL2_CLICK_HANDLER, 0);
    this.Network1$OnDisconnect = new ModuleMethod($instance, 26, NETWORK1_ON_DISCONNECT_HANDLER, 0);
  }

  static {
    try {
      // readResolve is called on each new SimpleSymbol, and its result is what the field keeps.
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
      ON_DISCONNECT = (SimpleSymbol) new SimpleSymbol("OnDisconnect").readResolve();
      NETWORK1_ON_DISCONNECT_HANDLER = (SimpleSymbol) new SimpleSymbol("Network1$OnDisconnect").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // One-element type list for the single text argument that each handler passes to
      // open-another-screen.
      OPEN_SCREEN_ARG_TYPES = LList.list1(TEXT_TYPE);
      NETWORK1_CLASS = new FString("com.google.appinventor.components.runtime.Network");
      NETWORK1 = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      // The REPL and non-REPL class strings name the same class. run() chooses between them by
      // mode.
      NETWORK1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Network");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      LABEL2_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Label2$Click").readResolve();
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Label1$Click").readResolve();
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      CLICKABLE = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      MAIN = (SimpleSymbol) new SimpleSymbol("main").readResolve();
    } catch (Throwable th) {
      // A failure while building the symbols is rethrown unchecked, so loading the class fails.
      throw rethrow(th);
    }
  }

  /**
   * Runs run(CallContext) with output sent to VoidConsumer, then gives the saved consumer and any
   * caught throwable to runCleanup.
   */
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
   * Boolean.FALSE is the default that dispatchGenericEvent and the REPL-mode checks test against
   * by identity.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Queues the screen in declaration order. In the REPL each property, handler and component is
   * applied at once; otherwise it is only recorded for $define.
   */
  public final void run(CallContext $ctx) {
    // When called from run(), this is VoidConsumer, so values written in REPL mode are dropped.
    Consumer result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol, giving main and main-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(MAIN));
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(MAIN), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so that the static field stays null until $define assigns it after run() returns.
    main = null;
    this.form$Mnname$Mnsymbol = MAIN;
    // The queues are reset on every call, so running again does not keep entries from an earlier
    // pass.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // REPL mode is any value of the runtime flag other than Boolean.FALSE. Properties are then set
    // at once and the result written to result.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(MAIN, APP_NAME, "insta", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(MAIN, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(MAIN, TITLE, "insta", TEXT_TYPE), result);
    } else {
      // Wrapped in a Promise so $define can force it once, after components exist.
      // formPropertiesThunk reaches initFormProperties through selector 19.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MAIN, LABEL1_CLASS_REPL, LABEL1, label1ReplThunk), result);
    } else {
      // MAIN is queued as the container. $define later resolves it from the form environment,
      // where the form binds itself.
      addToComponents(MAIN, LABEL1_CLASS, LABEL1, label1DefThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LABEL1_CLICK_HANDLER, this.Label1$Click);
    } else {
      // Bound under Label1$Click, the same symbol lookupHandler builds from Label1 and Click.
      addToFormEnvironment(LABEL1_CLICK_HANDLER, this.Label1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Label1", "Click");
    } else {
      // Outside the REPL, the event is only recorded. $define registers it for delegation.
      addToEvents(LABEL1, CLICK);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MAIN, LABEL2_CLASS_REPL, LABEL2, label2ReplThunk), result);
    } else {
      addToComponents(MAIN, LABEL2_CLASS, LABEL2, label2DefThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LABEL2_CLICK_HANDLER, this.Label2$Click);
    } else {
      addToFormEnvironment(LABEL2_CLICK_HANDLER, this.Label2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Label2", "Click");
    } else {
      addToEvents(LABEL2, CLICK);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(MAIN, NETWORK1_CLASS_REPL, NETWORK1, Boolean.FALSE), result);
    } else {
      // Boolean.FALSE in the thunk slot means Network1 has no properties to set, and $define's
      // init loop skips it.
      addToComponents(MAIN, NETWORK1_CLASS, NETWORK1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NETWORK1_ON_DISCONNECT_HANDLER, this.Network1$OnDisconnect);
    } else {
      addToFormEnvironment(NETWORK1_ON_DISCONNECT_HANDLER, this.Network1$OnDisconnect);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Network1", "OnDisconnect");
    } else {
      addToEvents(NETWORK1, ON_DISCONNECT);
    }
    // Called last, after every component, handler and event has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Runs the same three property settings as the REPL branch of run(), returning the result of the
   * last one, Title.
   */
  static Object initFormProperties() {
    runtime.setAndCoerceProperty$Ex(MAIN, APP_NAME, "insta", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(MAIN, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(MAIN, TITLE, "insta", TEXT_TYPE);
  }

  /**
   * Same body as initLabel1Def. run() passes this thunk in REPL mode and the Def one to
   * addToComponents otherwise.
   */
  static Object initLabel1Repl() {
    runtime.setAndCoerceProperty$Ex(LABEL1, CLICKABLE, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Indian Hot Female Models", TEXT_TYPE);
  }

  static Object initLabel1Def() {
    runtime.setAndCoerceProperty$Ex(LABEL1, CLICKABLE, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Indian Hot Female Models", TEXT_TYPE);
  }

  /**
   * runtime.setThisForm runs before the primitive. The screen name top is the single text argument
   * that OPEN_SCREEN_ARG_TYPES describes.
   */
  public Object Label1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("top"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  static Object initLabel2Repl() {
    runtime.setAndCoerceProperty$Ex(LABEL2, CLICKABLE, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Indian Hot Make Models", TEXT_TYPE);
  }

  static Object initLabel2Def() {
    runtime.setAndCoerceProperty$Ex(LABEL2, CLICKABLE, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Indian Hot Make Models", TEXT_TYPE);
  }

  /**
   * Same pattern as Label1$Click, but opens the screen named toppage.
   */
  public Object Label2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("toppage"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * With the network gone, nodata is opened; it comes back here when the network returns.
   */
  public Object Network1$OnDisconnect() throws Throwable {
    // runtime.setThisForm runs before the open-another-screen call, as in the label handlers.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("nodata"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Throws NullPointerException on null. dispatchGenericEvent uses this result as the class part
   * of handler names.
   */
  public String getSimpleName(Object component) {
    // For example, a Label component gives Label.
    return component.getClass().getSimpleName();
  }

  /**
   * Does nothing, so messages built by callers are formatted and then dropped.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    // The message is formatted on every call even though androidLogForm drops it.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    // put replaces any earlier binding for the same symbol, so binding a name again keeps only the
    // latest value.
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue when the environment is not yet created or the name is unbound. A name
   * bound to null returns null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // For example, before run() form$Mnenvironment is null, so every lookup gives the default.
    // After run() binds Label1$Click, that lookup gives the handler.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * There is no null check here, so a call before run() has created the environment throws
   * NullPointerException.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    // Same pattern as addToFormEnvironment, but for the global-variable environment created in
    // run().
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Stores (component . event) pairs. Duplicates are kept, and each one is registered.
   */
  public void addToEvents(Object component, Object eventName) {
    // Prepending keeps the list newest first. Because $define does not reverse it, events are
    // registered in reverse order of declaration.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The descriptor layout is (container type name thunk). $define reads it with car, cadr, caddr
   * and cadddr, so the order of these fields matters.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
    // Prepended, so the newest entry is first. $define reverses the list to get declaration order.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val) {
    // Each entry is a two-element list of variable and value thunk, read with car and cadr in
    // $define.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepended. $define reverses the list before forcing, so entries run in the order they were
    // added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as a null message.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a dialog titled with the YailRuntimeError type, or "Runtime Error" for any other
   * throwable. Failures while building the dialog propagate.
   */
  public void processException(Object ex) {
    try {
      // getMessage is found by name on ex and then called. A null message is passed on as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Returns false without calling a handler in two cases: the name is unbound (delegation for it
   * is also stopped), or the name is bound to a different object, such as another instance with
   * the same name.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean dispatched;
    // Component names become symbols so they can be looked up in form$Mnenvironment, where run()
    // and $define bound them.
    SimpleSymbol name = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(name)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(name) != component) {
      return false;
    } else {
      Object handler = lookupHandler(componentName, eventName);
      try {
        // args is turned into a Scheme list from index 0, and its elements are spread as the
        // handler's arguments.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        dispatched = true;
      } catch (PermissionException e) {
        e.printStackTrace();
        // Only a PermissionNeeded event raised by the form itself goes to processException. Any
        // other permission failure raises PermissionDenied instead.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          // PermissionDenied receives the component, the event and the permission named by the
          // exception.
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
        dispatched = false;
      } catch (Throwable e2) {
        // Any other failure is reported, and the event counts as not dispatched. It never
        // propagates to the caller.
        androidLogForm(e2.getMessage());
        e2.printStackTrace();
        processException(e2);
        dispatched = false;
      }
      return dispatched;
    }
  }

  /**
   * Looks up a handler named any$<class>$<event>, for example any$Label$Click for a Label's Click.
   * The handler receives the component, the notAlreadyHandled flag, then the event arguments. With
   * no handler, nothing happens.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For example, a Label with event Click gives the symbol any$Label$Click.
    SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerName);
    // Boolean.FALSE is the lookup default, so an unbound name skips the call. A name bound to
    // Boolean.FALSE is skipped the same way.
    if (handler != Boolean.FALSE) {
      try {
        // Failures are handled as in dispatchEvent, except that no result is returned.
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

  /**
   * The full event name must equal the symbol the handler was stored under, such as Label3$Click.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    // For example, Label1 and Click give the symbol Label1$Click, the name run() binds the first
    // label's handler under. Null names are passed to makeFullEventName as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Order matters. run() queues everything, and the form binds itself under main so components
   * can find their container. Then events are registered, components created, globals bound, form
   * properties forced, per-component thunks run, and finally callInitialize is called.
   */
  @Override
  public void $define() {
    try {
      // Scheme is set as the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is shown but does not stop creation; everything queued before it is
        // still built.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Assigned even when run() failed, so the static field points at this form from here on.
      main = this;
      // Must come before component creation, because each descriptor's container symbol (here
      // main) is resolved from this environment.
      addToFormEnvironment(MAIN, this);
      Pair eventPair;
      // Walks the list as stored, newest first, so Network1's OnDisconnect is registered before
      // Label1's Click.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          // A list whose tail is not a pair raises WrongType in this loop and the loops below.
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventToRegister = eventPair.getCar();
        Object componentName = lists.car.apply1(eventToRegister);
        Object eventName = lists.cdr.apply1(eventToRegister);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once into declaration order and reused by the three component loops below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Prepended, so after the reverse below it is bound last.
        addToGlobalVars(THE_NULL_VALUE, nullThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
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
          // For Label1, Label2 and Network1 the container symbol is MAIN, which resolves to this
          // form, bound just above.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Instantiates the class named by the type string, passing the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Writes the new component into the field whose name equals the component symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component here is what lets dispatchEvent check an event's source by
          // identity later.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // THE_NULL_VALUE comes last after reversing. Its thunk, nullThunk, reaches returnNull
        // through selector 17, so the name is bound to null.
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
          // The stored value is a thunk, and its result is what gets bound.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Outside the REPL, the only entry queued here is the form-properties Promise, so AppName,
        // ScreenOrientation and Title are set now.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Form property promises run only after every component exists.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        // Walks the same reversed list, so init thunks run in declaration order: Label1, then
        // Label2, while Network1 has none.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentDescriptor = initPair.getCar();
          lists.caddr.apply1(componentDescriptor);
          Object initCallBack = lists.cadddr.apply1(componentDescriptor);
          // FALSE marks a component with no init thunk, such as Network1.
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
          // Runs for every component, including those without an init thunk, after all properties
          // are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        // Only a YailRuntimeError during creation is shown to the user; other throwables escape
        // through rethrow.
        processException(e);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Concatenates symbol names into one symbol, for example (a, bc) gives abc. Any argument that is
   * not a symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args) {
    // For example, symbols a and bc give the symbol abc.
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
        // Names are collected in reverse, then restored by reverseInPlace before appending.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      // string-append is applied to the collected names, now back in argument order, as its
      // argument list.
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }
      // The appended text becomes a symbol through string->symbol. A result that is not a
      // CharSequence raises WrongType first.
      return misc.string$To$Symbol(sequence);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Value bound to *the-null-value*.
   */
  static Object returnNull() {
    return null;
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable, checked or not, leave methods that declare none.
    // Callers write throw rethrow(th) so flow analysis sees the method end.
    throw (T) thrown;
  }
}
