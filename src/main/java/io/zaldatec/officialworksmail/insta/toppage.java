/*
 * Defines a screen that holds an image-and-text list view, a banner ad component and an
 * interstitial ad component, and routes their events to handler procedures bound by symbol. The
 * constructor creates ModuleMethod objects that call back into this class through toppage$frame.
 * $define first calls run, which resets the environments and queues. Outside the REPL, run also
 * queues the component descriptions, event registrations and property thunks; inside the REPL it
 * hands them straight to the runtime. $define then registers the queued events, creates the
 * components in declaration order, binds the global variables, forces the queued promises, runs
 * each property thunk and finally calls each component's Initialize. At run time, dispatchEvent
 * and dispatchGenericEvent look up handlers in form$Mnenvironment, the state shared by nearly
 * every method here.
 */
package io.zaldatec.officialworksmail.insta;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidListViewImageText;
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
import kawa.standard.require;

/**
 * Implementing Runnable lets $define run the form's module body through run(), which wraps
 * run(CallContext) with consumer setup and cleanup.
 */
public class toppage extends Form implements Runnable {
  /**
   * These three fields are filled by $define through SlotSet using the component's name symbol, so
   * each field name must equal the name passed to addToComponents.
   */
  public MakeroidListViewImageText List_View_Image_and_Text1;
  public AdmobBanner AdMob_Banner1;
  public AdMobInterstitial AdMob_Interstitial1;
  /**
   * Each ModuleMethod field wraps one selector of toppage$frame; the number given in the
   * constructor decides which form method a call reaches.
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
  /**
   * Static thunk fields are shared across instances and reassigned by every constructor call, so
   * the last constructed form's frame is the one they call into.
   */
  static ModuleMethod nullValueThunk;
  public final ModuleMethod $define;
  static ModuleMethod formPropertiesThunk;
  public final ModuleMethod toppage$Initialize;
  static ModuleMethod bannerAdUnitIdReplThunk;
  static ModuleMethod bannerAdUnitIdThunk;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  static ModuleMethod listViewPropertiesReplThunk;
  static ModuleMethod listViewPropertiesThunk;
  static ModuleMethod interstitialAdUnitIdReplThunk;
  static ModuleMethod interstitialAdUnitIdThunk;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;
  /**
   * Holds the current form instance; run sets it to null and $define sets it back to this once run
   * has finished.
   */
  public static toppage toppage;

  static {
    // readResolve returns the interned symbol for each name, so symbols built here compare
    // identical to the same names used by the runtime and the environments.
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
      ADMOB_INTERSTITIAL1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
      SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      // These strings name component classes; Invoke.make in $define, or the runtime's REPL path,
      // instantiates the class they name.
      INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      INTERSTITIAL_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      INTERSTITIAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      LIST_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
      LIST_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
      // Numeric property values that the list-view thunks pass with the number type tag.
      ITEM_SIZE_VALUE = IntNum.make(3);
      TITLE_FONT_TYPEFACE_VALUE = IntNum.make(2);
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ITEM_SIZE = (SimpleSymbol) new SimpleSymbol("ItemSize").readResolve();
      TITLE_BOLD = (SimpleSymbol) new SimpleSymbol("TitleBold").readResolve();
      TITLE_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("TitleFontTypeface").readResolve();
      AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      ADMOB_BANNER1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      AD_ENABLED = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      ADMOB_BANNER_TYPE = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      ADMOB_BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      TOPPAGE_INITIALIZE = (SimpleSymbol) new SimpleSymbol("toppage$Initialize").readResolve();
      // TEXT serves both as the text type tag for property coercion and as the element of the
      // ADD_ITEM_CALL lists.
      final SimpleSymbol text = TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Each ADD_ITEM_CALL list is (text text text) with source positions attached, and is passed
      // as the argument-type list for one AddItem call in toppage$Initialize.
      ADD_ITEM_CALL_20 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84994), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84989), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84983);
      ADD_ITEM_CALL_19 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84852), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84847), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84841);
      ADD_ITEM_CALL_18 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84704), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84699), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84693);
      ADD_ITEM_CALL_17 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84560), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84555), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84549);
      ADD_ITEM_CALL_16 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84418), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84413), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84407);
      ADD_ITEM_CALL_15 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84277), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84272), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84266);
      ADD_ITEM_CALL_14 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84132), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84127), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 84121);
      ADD_ITEM_CALL_13 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83983), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83978), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83972);
      ADD_ITEM_CALL_12 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83829), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83824), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83818);
      ADD_ITEM_CALL_11 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83670), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83665), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83659);
      ADD_ITEM_CALL_10 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83518), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83513), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83507);
      ADD_ITEM_CALL_9 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83364), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83359), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83353);
      ADD_ITEM_CALL_8 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83225), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83220), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83214);
      ADD_ITEM_CALL_7 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83082), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83077), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 83071);
      ADD_ITEM_CALL_6 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82930), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82925), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82919);
      ADD_ITEM_CALL_5 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82787), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82782), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82776);
      ADD_ITEM_CALL_4 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82647), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82642), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82636);
      ADD_ITEM_CALL_3 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82504), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82499), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82493);
      ADD_ITEM_CALL_2 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82360), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82355), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82349);
      ADD_ITEM_CALL_1 = PairWithPosition.make(text, PairWithPosition.make(text, PairWithPosition.make(text, LList.Empty, "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82215), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82210), "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/officialworksmail/insta/toppage.yail", 82204);
      ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      LIST_VIEW1 = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1").readResolve();
      ADMOB_INTERSTITIAL1_NAME = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      ADMOB_BANNER1_NAME = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      TITLE_NAME = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SHOW_OPTIONS_MENU_NAME = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SCREEN_ORIENTATION_NAME = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      OPEN_SCREEN_ANIMATION_NAME = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      HIGH_QUALITY_NAME = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
      APP_NAME_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID_NAME = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      // $define binds this global through nullValueThunk, so it holds Java null.
      NULL_VALUE_NAME = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // processException looks up the exception's getMessage method by this name and calls it.
      GET_MESSAGE_NAME = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("toppage").readResolve();
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  /**
   * Maps symbols to components, event handlers and the form itself; it is null until run creates
   * it, and only lookupInFormEnvironment guards against that.
   */
  public Environment form$Mnenvironment;
  /**
   * Receives global variable values in $define; it is kept separate from the form environment, so
   * both can bind the same symbol without a clash.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * A list of (component . event) pairs built by prepending, so the newest comes first; $define
   * walks it in that order without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * A list of (container type name thunk) 4-lists built by prepending; $define reverses it so that
   * components are created in declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * A list of (variable thunk) pairs, prepended and then reversed before the values are bound.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * A list of thunks or promises, prepended and then reversed before being forced.
   */
  public LList form$Mndo$Mnafter$Mncreation;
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
  static final SimpleSymbol ADMOB_INTERSTITIAL1_AD_LOADED;
  static final SimpleSymbol SHOW_INTERSTITIAL_AD;
  static final FString INTERSTITIAL_TYPE;
  static final SimpleSymbol INTERSTITIAL_AD_UNIT_ID;
  static final FString INTERSTITIAL_TYPE_REPL;
  static final FString LIST_VIEW_TYPE;
  static final FString LIST_VIEW_TYPE_REPL;
  static final IntNum ITEM_SIZE_VALUE;
  static final IntNum TITLE_FONT_TYPEFACE_VALUE;
  static final SimpleSymbol NUMBER_TYPE;
  static final SimpleSymbol ITEM_SIZE;
  static final SimpleSymbol TITLE_BOLD;
  static final SimpleSymbol TITLE_FONT_TYPEFACE;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol ADMOB_BANNER1_AD_LOADED;
  static final SimpleSymbol VISIBLE;
  static final SimpleSymbol AD_ENABLED;
  static final FString ADMOB_BANNER_TYPE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString ADMOB_BANNER_TYPE_REPL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol TOPPAGE_INITIALIZE;
  static final SimpleSymbol TEXT;
  static final PairWithPosition ADD_ITEM_CALL_20;
  static final PairWithPosition ADD_ITEM_CALL_19;
  static final PairWithPosition ADD_ITEM_CALL_18;
  static final PairWithPosition ADD_ITEM_CALL_17;
  static final PairWithPosition ADD_ITEM_CALL_16;
  static final PairWithPosition ADD_ITEM_CALL_15;
  static final PairWithPosition ADD_ITEM_CALL_14;
  static final PairWithPosition ADD_ITEM_CALL_13;
  static final PairWithPosition ADD_ITEM_CALL_12;
  static final PairWithPosition ADD_ITEM_CALL_11;
  static final PairWithPosition ADD_ITEM_CALL_10;
  static final PairWithPosition ADD_ITEM_CALL_9;
  static final PairWithPosition ADD_ITEM_CALL_8;
  static final PairWithPosition ADD_ITEM_CALL_7;
  static final PairWithPosition ADD_ITEM_CALL_6;
  static final PairWithPosition ADD_ITEM_CALL_5;
  static final PairWithPosition ADD_ITEM_CALL_4;
  static final PairWithPosition ADD_ITEM_CALL_3;
  static final PairWithPosition ADD_ITEM_CALL_2;
  static final PairWithPosition ADD_ITEM_CALL_1;
  static final SimpleSymbol ADD_ITEM;
  static final SimpleSymbol LIST_VIEW1;
  static final SimpleSymbol ADMOB_INTERSTITIAL1_NAME;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol ADMOB_BANNER1_NAME;
  static final SimpleSymbol TITLE_NAME;
  static final SimpleSymbol SHOW_OPTIONS_MENU_NAME;
  static final SimpleSymbol SCREEN_ORIENTATION_NAME;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION_NAME;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol HIGH_QUALITY_NAME;
  static final SimpleSymbol APP_NAME_NAME;
  static final SimpleSymbol APP_ID_NAME;
  static final SimpleSymbol NULL_VALUE_NAME;
  static final SimpleSymbol GET_MESSAGE_NAME;
  static final SimpleSymbol FORM_NAME;
  /**
   * run sets this debug flag to Boolean.FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  
  /**
   * Serves as the body of nullValueThunk, giving *the-null-value* a Java null value.
   */
  static Object nullValue() {
    return null;
  }
  
  /**
   * Throws NullPointerException on a null argument; dispatchGenericEvent uses the result to build
   * handler names.
   */
  public String getSimpleName(final Object componentObject) {
    return componentObject.getClass().getSimpleName();
  }
  
  /**
   * The body is empty, so every message callers format and pass in is discarded, although the
   * formatting work is still done.
   */
  public void androidLogForm(final Object message) {
  }
  
  /**
   * A second add under the same symbol replaces the earlier binding; this throws
   * NullPointerException if called before run has created the environment.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object object) {
    this.androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(symbol, object);
  }
  
  /**
   * For example, an unbound symbol with a default of 0 returns 0, and so does any symbol while the
   * environment is still null.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }
  
  /**
   * With the Boolean.FALSE default, a symbol bound to Boolean.FALSE cannot be told apart from an
   * unbound one; callers test the result against Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Unlike lookup, this does not check for null and throws NullPointerException before run has
   * created the environment.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }
  
  /**
   * Overwrites any earlier value for the symbol and needs global$Mnvar$Mnenvironment to have been
   * created by run.
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object object) {
    this.androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(symbol, object);
  }
  
  public void addToEvents(final Object componentObject, final Object eventSymbol) {
    // Both values are stored as given, typically symbols, and $define converts them with toString
    // when registering.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentObject, eventSymbol), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object propertiesThunk) {
    // For example, the normal path queues banner, list view, then interstitial, which leaves the
    // list as interstitial, list view, banner; $define reverses it back to banner first.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, propertiesThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(final Object var, final Object valueThunk) {
    // Each entry is a two-element list whose second element is called with no arguments to get the
    // variable's value.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(final Object thunk) {
    // Entries can be Promises or thunks; $define passes each one to force in insertion order.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(final Object error) {
    // A null error is passed on as null rather than as the string "null".
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(final Object exception) {
    try {
      // getMessage is found by name on the object and invoked through Scheme's apply, so any
      // object with such a method works, not only Throwable.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, toppage.GET_MESSAGE_NAME));
      // The alert title is the YAIL error type for YailRuntimeError and the fixed text "Runtime
      // Error" otherwise, with "End Application" as the button label.
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    final SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // A name that is not bound in the form environment goes to the else branch, which unregisters
    // the name and event so the dispatcher stops delegating them.
    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      // The identity check ignores events from an object other than the one bound under that name,
      // without unregistering.
      if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as a Scheme list built from the array
          // starting at index 0.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (PermissionException exception) {
          exception.printStackTrace();
          // When the form's own PermissionNeeded handler fails, the exception goes to the error
          // alert; any other permission failure raises PermissionDenied with the permission that
          // was needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(exception);
          }
          else {
            this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        }
        catch (Throwable exception) {
          // Any other failure is logged and shown through processException, and the event counts
          // as not handled.
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
          handled = false;
        }
      }
      else {
        handled = false;
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
    // The handler name is "any$", then the component's class simple name, then "$", then the
    // event; for example, a Button raising Click looks up any$Button$Click.
    final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", this.getSimpleName(componentObject), "$", eventName }));
    final Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // An unbound name yields Boolean.FALSE, so a component type with no generic handler is
    // silently skipped.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then the notAlreadyHandled flag as a Boolean, then
        // the event arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        }
        else {
          this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }
  
  public Object lookupHandler(final Object componentName, final Object eventName) {
    // Null names are passed as null; the symbol is built from EventDispatcher's full event name,
    // and Boolean.FALSE comes back when nothing is bound.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }
  
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run, so the Kawa procedures called while it
      // runs resolve under Scheme.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // Set only after run, because run itself resets this static to null.
      toppage = this;
      // Binding the form under its own name lets container lookups and the identity check in
      // dispatchEvent find this object.
      this.addToFormEnvironment(toppage.FORM_NAME, this);
      // register the queued (component . event) pairs with the dispatcher
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        final Object eventInfo = ((Pair)rest).getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        // The dispatcher takes string names, so the queued symbols are converted with toString,
        // and a null stays null.
        EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by three loops, so creation, property thunks and Initialize
        // calls all follow declaration order.
        final LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued just before the global-variable loop, so *the-null-value* is bound in that loop.
        this.addToGlobalVars(toppage.NULL_VALUE_NAME, toppage.nullValueThunk);
        // create each component inside its container and bind it to the field of the same name
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // The property thunk is not used in this loop; the later loop runs it once every
          // component exists.
          lists.cadddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          // The container is resolved by name from the form environment, so a container has to be
          // bound before any child that names it; here the form is the container of all three
          // components.
          final Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Constructs the component class named by the type string, passing the container as the
          // constructor argument.
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the public field whose name matches its symbol, then binds
          // the same object in the environment.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object variableAndThunk = ((Pair)rest).getCar();
          final Object variable = lists.car.apply1(variableAndThunk);
          final Object valueThunk = lists.cadr.apply1(variableAndThunk);
          // Each thunk is called with no arguments and its result is bound under the variable
          // symbol.
          this.addToGlobalVarEnvironment((Symbol)variable, Scheme.applyToArgs.apply1(valueThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          // Forcing the Promise queued in run applies the form's own properties, after components
          // and globals exist.
          misc.force(((Pair)rest).getCar());
        }
        // run each component's property thunk, then its Initialize
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          lists.caddr.apply1(componentInfo);
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          // A thunk of Boolean.FALSE means there are no properties to set, so it is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          final Object componentInfo = ((Pair)rest).getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Initialize runs only after every component's property thunk has run; the component is
          // read back from its field by name.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  public toppage() {
    // The module is registered first, and the frame's owner is set before any ModuleMethod is
    // created, so no method can be called with a null owner.
    ModuleInfo.register(this);
    final toppage$frame toppageFrame = new toppage$frame();
    toppageFrame.owner = this;
    // Each selector number here must match a case in toppage$frame's switch for the same arity.
    this.get$Mnsimple$Mnname = new ModuleMethod(toppageFrame, 1, toppage.GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(toppageFrame, 2, toppage.ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(toppageFrame, 3, toppage.ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(toppageFrame, 4, toppage.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(toppageFrame, 6, toppage.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(toppageFrame, 7, toppage.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(toppageFrame, 8, toppage.ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(toppageFrame, 9, toppage.ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(toppageFrame, 10, toppage.ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(toppageFrame, 11, toppage.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(toppageFrame, 12, toppage.SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(toppageFrame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(toppageFrame, 14, toppage.DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(toppageFrame, 15, toppage.DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(toppageFrame, 16, toppage.LOOKUP_HANDLER, 8194);
    (toppage.nullValueThunk = new ModuleMethod(toppageFrame, 17, null, 0)).setProperty("source-location", "/tmp/runtime8050262067398526116.scm:615");
    this.$define = new ModuleMethod(toppageFrame, 18, "$define", 0);
    toppage.formPropertiesThunk = new ModuleMethod(toppageFrame, 19, null, 0);
    this.toppage$Initialize = new ModuleMethod(toppageFrame, 20, toppage.TOPPAGE_INITIALIZE, 0);
    toppage.bannerAdUnitIdReplThunk = new ModuleMethod(toppageFrame, 21, null, 0);
    toppage.bannerAdUnitIdThunk = new ModuleMethod(toppageFrame, 22, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(toppageFrame, 23, toppage.ADMOB_BANNER1_AD_LOADED, 0);
    toppage.listViewPropertiesReplThunk = new ModuleMethod(toppageFrame, 24, null, 0);
    toppage.listViewPropertiesThunk = new ModuleMethod(toppageFrame, 25, null, 0);
    toppage.interstitialAdUnitIdReplThunk = new ModuleMethod(toppageFrame, 26, null, 0);
    toppage.interstitialAdUnitIdThunk = new ModuleMethod(toppageFrame, 27, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(toppageFrame, 28, toppage.ADMOB_INTERSTITIAL1_AD_LOADED, 0);
  }
  
  /**
   * For example, symbols a and bc produce the interned symbol abc; every element must be a Symbol,
   * or the cast throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(final Object[] symbols) {
    try {
      // convert every symbol to its string, then append them and intern the result
      LList symbolStrings = LList.Empty;
      for (Object rest = LList.makeList(symbols, 0); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        symbolStrings = Pair.make(misc.symbol$To$String((Symbol)((Pair)rest).getCar()), symbolStrings);
      }
      // The strings were collected in reverse, so reverseInPlace restores the input order before
      // string-append joins them.
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings)));
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public void run() {
    // The caller's consumer is saved and swapped for VoidConsumer, so values written while the
    // body runs are discarded.
    final CallContext callContext = CallContext.getInstance();
    final Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable t;
    try {
      this.run(callContext);
      t = null;
    }
    catch (Throwable ex) {
      t = ex;
    }
    // Any throwable from the body is passed to runCleanup along with the saved consumer rather
    // than being thrown here.
    ModuleBody.runCleanup(callContext, t, consumer);
  }
  
  public final void run(final CallContext callContext) {
    final Consumer consumer = callContext.consumer;
    // The runtime module has to be a Runnable; otherwise a WrongType error reports the failed
    // cast.
    final Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // Each run resets all per-form state, so bindings and queues from any earlier run are dropped.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(toppage.FORM_NAME));
    final FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(toppage.FORM_NAME), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    // Cleared here and set again by $define once run has returned.
    toppage = null;
    this.form$Mnname$Mnsymbol = toppage.FORM_NAME;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    final Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runnable2;
    try {
      runnable2 = (Runnable)runtimeModule2;
    }
    catch (ClassCastException ex) {
      throw new WrongType(ex, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runnable2.run();
    // In the REPL, the form properties are applied now and the last result is written to the
    // consumer; otherwise they are queued as a Promise that $define forces.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.APP_ID_NAME, "YOUR_APP_ID", toppage.TEXT);
      runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.APP_NAME_NAME, "insta", toppage.TEXT);
      runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.HIGH_QUALITY_NAME, Boolean.TRUE, toppage.BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.OPEN_SCREEN_ANIMATION_NAME, "slidehorizontal", toppage.TEXT);
      runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.SCREEN_ORIENTATION_NAME, "portrait", toppage.TEXT);
      runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.SHOW_OPTIONS_MENU_NAME, Boolean.FALSE, toppage.BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.TITLE_NAME, "Indian Hot Make Models", toppage.TEXT), consumer);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(toppage.formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, handlers are bound in the runtime's current form environment; otherwise they
      // go into this form's own environment.
      runtime.addToCurrentFormEnvironment(toppage.TOPPAGE_INITIALIZE, this.toppage$Initialize);
    }
    else {
      this.addToFormEnvironment(toppage.TOPPAGE_INITIALIZE, this.toppage$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, delegation is registered at once against the runtime's current form;
      // otherwise the pair is queued for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "toppage", "Initialize");
    }
    else {
      this.addToEvents(toppage.FORM_NAME, toppage.INITIALIZE);
    }
    // The field is cleared here and filled again by $define when the component is created.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path creates the component now with the REPL property thunk; the normal path
      // queues it for $define.
      Values.writeValues(runtime.addComponentWithinRepl(toppage.FORM_NAME, toppage.ADMOB_BANNER_TYPE_REPL, toppage.ADMOB_BANNER1_NAME, toppage.bannerAdUnitIdReplThunk), consumer);
    }
    else {
      this.addToComponents(toppage.FORM_NAME, toppage.ADMOB_BANNER_TYPE, toppage.ADMOB_BANNER1_NAME, toppage.bannerAdUnitIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(toppage.ADMOB_BANNER1_AD_LOADED, this.AdMob_Banner1$AdLoaded);
    }
    else {
      this.addToFormEnvironment(toppage.ADMOB_BANNER1_AD_LOADED, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    }
    else {
      this.addToEvents(toppage.ADMOB_BANNER1_NAME, toppage.AD_LOADED);
    }
    this.List_View_Image_and_Text1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The list view follows the same REPL-or-queue pattern, with its own property thunks.
      Values.writeValues(runtime.addComponentWithinRepl(toppage.FORM_NAME, toppage.LIST_VIEW_TYPE_REPL, toppage.LIST_VIEW1, toppage.listViewPropertiesReplThunk), consumer);
    }
    else {
      this.addToComponents(toppage.FORM_NAME, toppage.LIST_VIEW_TYPE, toppage.LIST_VIEW1, toppage.listViewPropertiesThunk);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The interstitial component is added last, so it is created, configured and initialized
      // after the banner and the list view.
      Values.writeValues(runtime.addComponentWithinRepl(toppage.FORM_NAME, toppage.INTERSTITIAL_TYPE_REPL, toppage.ADMOB_INTERSTITIAL1_NAME, toppage.interstitialAdUnitIdReplThunk), consumer);
    }
    else {
      this.addToComponents(toppage.FORM_NAME, toppage.INTERSTITIAL_TYPE, toppage.ADMOB_INTERSTITIAL1_NAME, toppage.interstitialAdUnitIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(toppage.ADMOB_INTERSTITIAL1_AD_LOADED, this.AdMob_Interstitial1$AdLoaded);
    }
    else {
      this.addToFormEnvironment(toppage.ADMOB_INTERSTITIAL1_AD_LOADED, this.AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    }
    else {
      this.addToEvents(toppage.ADMOB_INTERSTITIAL1_NAME, toppage.AD_LOADED);
    }
    // Called after every component and event has been queued or registered.
    runtime.initRuntime();
  }
  
  /**
   * Runs when $define forces the form-properties Promise and sets the same values as the REPL
   * branch of run; it returns the result of the last property set.
   */
  static Object setInitialProperties() {
    runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.APP_ID_NAME, "YOUR_APP_ID", toppage.TEXT);
    runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.APP_NAME_NAME, "insta", toppage.TEXT);
    runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.HIGH_QUALITY_NAME, Boolean.TRUE, toppage.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.OPEN_SCREEN_ANIMATION_NAME, "slidehorizontal", toppage.TEXT);
    runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.SCREEN_ORIENTATION_NAME, "portrait", toppage.TEXT);
    runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.SHOW_OPTIONS_MENU_NAME, Boolean.FALSE, toppage.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(toppage.FORM_NAME, toppage.TITLE_NAME, "Indian Hot Make Models", toppage.TEXT);
  }
  
  public Object toppage$Initialize() {
    // Sets the runtime's current form before any component is addressed by name.
    runtime.setThisForm();
    // Both ad components are asked to load first, so their AdLoaded handlers can fire after this
    // method returns.
    runtime.callComponentMethod(toppage.ADMOB_BANNER1_NAME, toppage.LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(toppage.ADMOB_INTERSTITIAL1_NAME, toppage.LOAD_AD, LList.Empty, LList.Empty);
    // Each AddItem call passes three text values that match the three text type tags in its
    // ADD_ITEM_CALL list; the twenty calls add twenty rows in this order.
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("113.jpg", "@sample_profile01", "1.4m followers"), toppage.ADD_ITEM_CALL_1);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("114.jpg", "@sample_profile02", "3.2m followers"), toppage.ADD_ITEM_CALL_2);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("116.jpg", "@sample_profile03", "427k followers"), toppage.ADD_ITEM_CALL_3);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("118.jpg", "@sample_profile04", "161k followers"), toppage.ADD_ITEM_CALL_4);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("117.jpg", "@sample_profile05", "509k followers"), toppage.ADD_ITEM_CALL_5);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("119.jpg", "@sample_profile06", "25.7k followers"), toppage.ADD_ITEM_CALL_6);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("101.jpg", "@sample_profile07", "40.4k followers"), toppage.ADD_ITEM_CALL_7);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("102.jpg", "@sample_profile08", "11.7k followers"), toppage.ADD_ITEM_CALL_8);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("1313.jpg", "@sample_profile09", "11k followers"), toppage.ADD_ITEM_CALL_9);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("103.jpg", "@sample_profile10", "23.7k followers"), toppage.ADD_ITEM_CALL_10);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("104.jpg", "@sample_profile11", "170k followers"), toppage.ADD_ITEM_CALL_11);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("105.jpg", "@sample_profile12", "44.8k followers"), toppage.ADD_ITEM_CALL_12);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("106.jpg", "@sample_profile13", "103k followers"), toppage.ADD_ITEM_CALL_13);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("107.jpg", "@sample_profile14", "741k followers"), toppage.ADD_ITEM_CALL_14);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("108.jpg", "@sample_profile15", "25.6k followers"), toppage.ADD_ITEM_CALL_15);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("109.jpg", "@sample_profile16", "115k followers"), toppage.ADD_ITEM_CALL_16);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("110.jpg", "@sample_profile17", "31.4k followers"), toppage.ADD_ITEM_CALL_17);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("111.jpg", "@sample_profile18", "17.5k followers"), toppage.ADD_ITEM_CALL_18);
    runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("112.jpg", "@sample_profile19", "28.1k followers"), toppage.ADD_ITEM_CALL_19);
    // The return value is the result of the final AddItem call.
    return runtime.callComponentMethod(toppage.LIST_VIEW1, toppage.ADD_ITEM, LList.list3("115.jpg", "@sample_profile20", "53.3k followers"), toppage.ADD_ITEM_CALL_20);
  }
  
  static Object setBannerAdUnitIdRepl() {
    // Passed to addComponentWithinRepl in the REPL; it sets the same value as the normal-build
    // thunk.
    return runtime.setAndCoerceProperty$Ex(toppage.ADMOB_BANNER1_NAME, toppage.AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", toppage.TEXT);
  }
  
  static Object setBannerAdUnitId() {
    return runtime.setAndCoerceProperty$Ex(toppage.ADMOB_BANNER1_NAME, toppage.AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", toppage.TEXT);
  }
  
  /**
   * When the banner has loaded, this enables it and makes it visible, returning the result of the
   * Visible set.
   */
  public Object AdMob_Banner1$AdLoaded() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(toppage.ADMOB_BANNER1_NAME, toppage.AD_ENABLED, Boolean.TRUE, toppage.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(toppage.ADMOB_BANNER1_NAME, toppage.VISIBLE, Boolean.TRUE, toppage.BOOLEAN_TYPE);
  }
  
  static Object setListViewPropertiesRepl() {
    // Sets item size to ITEM_SIZE_VALUE, turns on bold titles and sets the title typeface to
    // TITLE_FONT_TYPEFACE_VALUE, with numbers coerced through the number type.
    runtime.setAndCoerceProperty$Ex(toppage.LIST_VIEW1, toppage.ITEM_SIZE, toppage.ITEM_SIZE_VALUE, toppage.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(toppage.LIST_VIEW1, toppage.TITLE_BOLD, Boolean.TRUE, toppage.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(toppage.LIST_VIEW1, toppage.TITLE_FONT_TYPEFACE, toppage.TITLE_FONT_TYPEFACE_VALUE, toppage.NUMBER_TYPE);
  }
  
  static Object setListViewProperties() {
    runtime.setAndCoerceProperty$Ex(toppage.LIST_VIEW1, toppage.ITEM_SIZE, toppage.ITEM_SIZE_VALUE, toppage.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(toppage.LIST_VIEW1, toppage.TITLE_BOLD, Boolean.TRUE, toppage.BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(toppage.LIST_VIEW1, toppage.TITLE_FONT_TYPEFACE, toppage.TITLE_FONT_TYPEFACE_VALUE, toppage.NUMBER_TYPE);
  }
  
  static Object setInterstitialAdUnitIdRepl() {
    // Uses the AdUnitID spelling of the property name, which differs from the banner's AdUnitId
    // symbol.
    return runtime.setAndCoerceProperty$Ex(toppage.ADMOB_INTERSTITIAL1_NAME, toppage.INTERSTITIAL_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", toppage.TEXT);
  }
  
  static Object setInterstitialAdUnitId() {
    return runtime.setAndCoerceProperty$Ex(toppage.ADMOB_INTERSTITIAL1_NAME, toppage.INTERSTITIAL_AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", toppage.TEXT);
  }
  
  /**
   * Enables the interstitial and shows it as soon as it reports loaded; because Initialize calls
   * LoadAd, it appears right after startup once loading finishes.
   */
  public Object AdMob_Interstitial1$AdLoaded() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(toppage.ADMOB_INTERSTITIAL1_NAME, toppage.AD_ENABLED, Boolean.TRUE, toppage.BOOLEAN_TYPE);
    return runtime.callComponentMethod(toppage.ADMOB_INTERSTITIAL1_NAME, toppage.SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
  }
  
  /**
   * The unchecked cast to T lets any Throwable escape without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
    throw (T)t;
  }
}
