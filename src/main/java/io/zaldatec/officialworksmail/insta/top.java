/*
 * Defines the screen named top of an App Inventor app: a form holding a banner ad, an interstitial
 * ad and an image-and-text list view, together with the Scheme glue that builds and runs it.
 * run(CallContext) declares properties, event handlers and components. It applies them at once
 * when the runtime's REPL flag is set, and otherwise queues them in the LList fields. $define then
 * replays those queues in a fixed order to create the components, set their properties and call
 * Initialize. At runtime, dispatchEvent and dispatchGenericEvent look handlers up by symbol in
 * form$Mnenvironment and apply them through Scheme, and top$frame exposes these methods to Scheme
 * through the ModuleMethods built in the constructor.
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

/**
 * Implements Runnable so that $define can build the screen through run(), which drives
 * run(CallContext) with a consumer that discards its output.
 */
public class top extends Form implements Runnable {
  /**
   * Static thunk slots. Each constructor call fills them with methods on that instance's frame, so
   * a later top instance replaces them. They are passed as component initializers or wrapped in a
   * Promise rather than called directly, which delays property setting until the components exist.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod bannerAdUnitReplThunk = null;
  static ModuleMethod bannerAdUnitThunk = null;
  static ModuleMethod listViewReplThunk = null;
  static ModuleMethod listViewThunk = null;
  static ModuleMethod interstitialReplThunk = null;
  static ModuleMethod interstitialThunk = null;
  /**
   * Set to null at the start of run(CallContext) and to this only after run finishes inside
   * $define, so it is null while the screen is being declared.
   */
  public static top top;
  /**
   * Symbols that name procedures, handlers, components, properties and type tags. The static block
   * builds each one once.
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
  static final SimpleSymbol INTERSTITIAL_AD_LOADED_HANDLER;
  static final SimpleSymbol SHOW_INTERSTITIAL_AD;
  /**
   * Fully qualified class names; Invoke.make in $define instantiates the class named here. The
   * _REPL copies go to the REPL path and must name the same classes.
   */
  static final FString INTERSTITIAL_TYPE;
  static final SimpleSymbol INTERSTITIAL_AD_UNIT_ID;
  static final FString INTERSTITIAL_TYPE_REPL;
  static final FString LIST_VIEW_TYPE;
  static final SimpleSymbol TITLE_BOLD;
  static final SimpleSymbol SUBTITLE_FONT_TYPEFACE;
  static final IntNum THREE;
  static final SimpleSymbol ITEM_SIZE;
  static final FString LIST_VIEW_TYPE_REPL;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol BANNER_AD_LOADED_HANDLER;
  static final SimpleSymbol VISIBLE;
  static final SimpleSymbol AD_ENABLED;
  static final FString BANNER_TYPE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString BANNER_TYPE_REPL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Argument type lists for the 21 AddItem calls in top$Initialize, one per call. Each list is
   * (text text text); they differ only in the source positions they carry.
   */
  static final PairWithPosition ADD_ITEM_TYPES_21;
  static final PairWithPosition ADD_ITEM_TYPES_20;
  static final PairWithPosition ADD_ITEM_TYPES_19;
  static final PairWithPosition ADD_ITEM_TYPES_18;
  static final PairWithPosition ADD_ITEM_TYPES_17;
  static final PairWithPosition ADD_ITEM_TYPES_16;
  static final PairWithPosition ADD_ITEM_TYPES_15;
  static final PairWithPosition ADD_ITEM_TYPES_14;
  static final PairWithPosition ADD_ITEM_TYPES_13;
  static final PairWithPosition ADD_ITEM_TYPES_12;
  static final PairWithPosition ADD_ITEM_TYPES_11;
  static final PairWithPosition ADD_ITEM_TYPES_10;
  static final PairWithPosition ADD_ITEM_TYPES_9;
  static final PairWithPosition ADD_ITEM_TYPES_8;
  static final PairWithPosition ADD_ITEM_TYPES_7;
  static final PairWithPosition ADD_ITEM_TYPES_6;
  static final PairWithPosition ADD_ITEM_TYPES_5;
  static final PairWithPosition ADD_ITEM_TYPES_4;
  static final PairWithPosition ADD_ITEM_TYPES_3;
  static final PairWithPosition ADD_ITEM_TYPES_2;
  static final PairWithPosition ADD_ITEM_TYPES_1;
  static final SimpleSymbol ADD_ITEM;
  static final SimpleSymbol LIST_VIEW_NAME;
  static final SimpleSymbol INTERSTITIAL_NAME;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol BANNER_NAME;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum TWO;
  static final SimpleSymbol TITLE_BAR_FONT_TYPEFACE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN_NAME;
  /**
   * Debug flag, reset to Boolean.FALSE on every run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. $define fills each one through SlotSet using the component's symbol name, so
   * every field name must equal the name passed to addToComponents, for example AdMob_Banner1.
   */
  public AdmobBanner AdMob_Banner1;
  public AdMobInterstitial AdMob_Interstitial1;
  public MakeroidListViewImageText List_View_Image_and_Text1;
  /**
   * Pending component declarations, newest first; each entry is (containerName type componentName
   * initThunk).
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pending (componentName . eventName) pairs to register for delegation, newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Delayed work, newest first. $define reverses this list and forces each entry after the globals
   * exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, the screen name and handler names to objects; dispatchEvent and
   * lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment for global variables, named after the screen with -global-vars appended,
   * which gives top-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending (var valueThunk) entries, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers for the methods below; each one holds its selector in top$frame.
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
  public final ModuleMethod top$Initialize;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;

  static {
    // readResolve gives each symbol its interned instance, so identity comparisons and environment
    // lookups match any other symbol with the same name.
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
      INTERSTITIAL_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
      SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      INTERSTITIAL_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      INTERSTITIAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      LIST_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
      TITLE_BOLD = (SimpleSymbol) new SimpleSymbol("TitleBold").readResolve();
      SUBTITLE_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("SubtitleFontTypeface").readResolve();
      THREE = IntNum.make(3);
      ITEM_SIZE = (SimpleSymbol) new SimpleSymbol("ItemSize").readResolve();
      LIST_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
      AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      BANNER_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      AD_ENABLED = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      BANNER_TYPE = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("top$Initialize").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Each list is built from the end inward: three cells that each hold the text symbol, with
      // PairWithPosition attaching a source position to each cell.
      ADD_ITEM_TYPES_21 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          85089),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          85084),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          85078);
      ADD_ITEM_TYPES_20 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84947),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84942),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84936);
      ADD_ITEM_TYPES_19 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84805),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84800),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84794);
      ADD_ITEM_TYPES_18 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84656),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84651),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84645);
      ADD_ITEM_TYPES_17 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84510),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84505),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84499);
      ADD_ITEM_TYPES_16 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84370),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84365),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84359);
      ADD_ITEM_TYPES_15 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84230),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84225),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84219);
      ADD_ITEM_TYPES_14 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84084),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84079),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          84073);
      ADD_ITEM_TYPES_13 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83942),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83937),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83931);
      ADD_ITEM_TYPES_12 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83803),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83798),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83792);
      ADD_ITEM_TYPES_11 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83652),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83647),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83641);
      ADD_ITEM_TYPES_10 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83501),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83496),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83490);
      ADD_ITEM_TYPES_9 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83357),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83352),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83346);
      ADD_ITEM_TYPES_8 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83215),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83210),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83204);
      ADD_ITEM_TYPES_7 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83069),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83064),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          83058);
      ADD_ITEM_TYPES_6 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82926),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82921),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82915);
      ADD_ITEM_TYPES_5 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82778),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82773),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82767);
      ADD_ITEM_TYPES_4 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82635),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82630),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82624);
      ADD_ITEM_TYPES_3 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82494),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82489),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82483);
      ADD_ITEM_TYPES_2 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82355),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82350),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82344);
      ADD_ITEM_TYPES_1 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82209),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82204),
          "/tmp/1557214347887_0.2726553547499144-0/youngandroidproject/../src/io/zaldatec/sampleuser/insta/top.yail",
          82198);
      ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      LIST_VIEW_NAME = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1").readResolve();
      INTERSTITIAL_NAME = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      BANNER_NAME = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      TWO = IntNum.make(2);
      TITLE_BAR_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("TitleBarFontTypeface").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN_NAME = (SimpleSymbol) new SimpleSymbol("top").readResolve();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Declares the screen. Fields are reset first, so a second run starts from empty queues. Each
   * declaration then branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. When the flag is anything
   * other than Boolean.FALSE, properties are set, handlers are bound and components are added at
   * once through the runtime; otherwise the same work is recorded in the queues for $define.
   * Values produced on the REPL path are written to the caller's consumer.
   */
  public final void run(CallContext context) {
    Consumer result = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names come from SCREEN_NAME: top and top-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME));
    FString globalEnvironmentName = strings.stringAppend(new Object[]{misc.symbol$To$String(SCREEN_NAME), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null
        : globalEnvironmentName.toString());
    top = null;
    this.form$Mnname$Mnsymbol = SCREEN_NAME;
    // The queues start empty, and the add methods cons onto their fronts.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // On the REPL path the screen properties are applied now. Otherwise the identical list in
    // setScreenProperties is wrapped in a Promise, and $define forces it after the components are
    // created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_ID, "0000000000000000", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "insta", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "Indian Hot Female Models", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_BAR_FONT_TYPEFACE, TWO, NUMBER_TYPE),
          result);
    } else {
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // The handler is bound under the symbol top$Initialize so that lookupHandler can find it from
    // the component and event names.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.top$Initialize);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, this.top$Initialize);
    }
    // On the REPL path, delegation is registered with the runtime's current form; otherwise
    // $define later registers the queued pair on this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "top",
          "Initialize");
    } else {
      addToEvents(SCREEN_NAME, INITIALIZE);
    }
    // Component fields start null, and $define or the REPL runtime fills them in.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path adds the component at once with the _REPL thunk. The queued path records the
      // other thunk as the component's initializer, which $define runs after creation.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, BANNER_TYPE_REPL, BANNER_NAME,
          bannerAdUnitReplThunk), result);
    } else {
      addToComponents(SCREEN_NAME, BANNER_TYPE, BANNER_NAME, bannerAdUnitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BANNER_AD_LOADED_HANDLER, this.AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(BANNER_AD_LOADED_HANDLER, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(BANNER_NAME, AD_LOADED);
    }
    this.List_View_Image_and_Text1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, LIST_VIEW_TYPE_REPL, LIST_VIEW_NAME,
          listViewReplThunk), result);
    } else {
      addToComponents(SCREEN_NAME, LIST_VIEW_TYPE, LIST_VIEW_NAME, listViewThunk);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, INTERSTITIAL_TYPE_REPL, INTERSTITIAL_NAME,
          interstitialReplThunk), result);
    } else {
      addToComponents(SCREEN_NAME, INTERSTITIAL_TYPE, INTERSTITIAL_NAME, interstitialThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, this.AdMob_Interstitial1$AdLoaded);
    } else {
      addToFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, this.AdMob_Interstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMob_Interstitial1", "AdLoaded");
    } else {
      addToEvents(INTERSTITIAL_NAME, AD_LOADED);
    }
    runtime.initRuntime();
  }

  /**
   * Queued copy of the REPL screen-property block in run (selector 19, reached through
   * screenPropertiesThunk); keep both lists identical. It returns the result of the last setter.
   */
  static Object setScreenProperties() {
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_ID, "0000000000000000", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "insta", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, OPEN_SCREEN_ANIMATION, "zoom", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "Indian Hot Female Models", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_BAR_FONT_TYPEFACE, TWO, NUMBER_TYPE);
  }

  /**
   * Screen Initialize handler (selector 20). It calls setThisForm first, as the other handlers do,
   * then starts loading both ads and appends 21 list rows. Each AddItem passes an image file name
   * and two strings as three text arguments, and the method returns what the last AddItem returns.
   */
  public Object top$Initialize() {
    runtime.setThisForm();
    runtime.callComponentMethod(BANNER_NAME, LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(INTERSTITIAL_NAME, LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("41.jpg", "@profile_01", "516k followers"),
        ADD_ITEM_TYPES_1);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("42.jpg", "@profile_02", "716k followers"),
        ADD_ITEM_TYPES_2);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("43.jpg", "@profile_03", "264k followers"),
        ADD_ITEM_TYPES_3);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("44.jpg", "@profile_04", "221k followers"),
        ADD_ITEM_TYPES_4);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("45.jpg", "@profile_05", "16k followers"),
        ADD_ITEM_TYPES_5);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("46.jpg", "@profile_06", "20.4k followers"),
        ADD_ITEM_TYPES_6);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("47.jpg", "@profile_07", "1.3m followers"),
        ADD_ITEM_TYPES_7);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("48.jpg", "@profile_08", "168k followers"),
        ADD_ITEM_TYPES_8);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("49.jpg", "@profile_09", "1.5m followers"),
        ADD_ITEM_TYPES_9);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("50.jpg", "@profile_10", "578k followers"),
        ADD_ITEM_TYPES_10);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("51.jpg", "@profile_11", "488k followers"),
        ADD_ITEM_TYPES_11);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("52.jpg", "@profile_12", "376k followers"),
        ADD_ITEM_TYPES_12);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("53.jpg", "@profile_13", "718k followers"),
        ADD_ITEM_TYPES_13);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("54.jpg", "@profile_14", "798k followers"),
        ADD_ITEM_TYPES_14);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("55.jpg", "@profile_15", "226k followers"),
        ADD_ITEM_TYPES_15);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("56.jpg", "@profile_16", "595k followers"),
        ADD_ITEM_TYPES_16);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("57.jpg", "@profile_17", "286k followers"),
        ADD_ITEM_TYPES_17);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("58.jpg", "@profile_18", "253k followers"),
        ADD_ITEM_TYPES_18);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("59.jpg", "@profile_19", "267k followers"),
        ADD_ITEM_TYPES_19);
    runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM, LList.list3("120.jpg", "@profile_20", "144k followers"),
        ADD_ITEM_TYPES_20);
    return runtime.callComponentMethod(LIST_VIEW_NAME, ADD_ITEM,
        LList.list3("61.jpg", "@profile_21", "138k followers"), ADD_ITEM_TYPES_21);
  }

  /**
   * Body of bannerAdUnitReplThunk (selector 21), used by the REPL path. setBannerAdUnit is
   * the queued-path copy, and both must set the same value.
   */
  static Object setBannerAdUnitRepl() {
    return runtime.setAndCoerceProperty$Ex(BANNER_NAME, AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000001",
        TEXT_TYPE);
  }

  /**
   * Selector 22, reached through bannerAdUnitThunk. It is the init thunk that $define runs for
   * AdMob_Banner1 on the queued path.
   */
  static Object setBannerAdUnit() {
    return runtime.setAndCoerceProperty$Ex(BANNER_NAME, AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000001",
        TEXT_TYPE);
  }

  /**
   * Handler for AdMob_Banner1's AdLoaded event (selector 23). It enables the ad and then sets the
   * banner visible.
   */
  public Object AdMob_Banner1$AdLoaded() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(BANNER_NAME, AD_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(BANNER_NAME, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Body of listViewReplThunk (selector 24). configureListView (selector 25) is the
   * queued-path copy and must stay identical. The result is that of the last setter.
   */
  static Object configureListViewRepl() {
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, ITEM_SIZE, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, SUBTITLE_FONT_TYPEFACE, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, TITLE_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Selector 25, reached through listViewThunk; $define runs it as the list view's initializer
   * before callInitialize.
   */
  static Object configureListView() {
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, ITEM_SIZE, THREE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, SUBTITLE_FONT_TYPEFACE, TWO, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_VIEW_NAME, TITLE_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Body of interstitialReplThunk (selector 26). setInterstitialAdUnit (selector 27) is the
   * queued-path copy. The property here is AdUnitID, not the banner's AdUnitId.
   */
  static Object setInterstitialAdUnitRepl() {
    return runtime.setAndCoerceProperty$Ex(INTERSTITIAL_NAME, INTERSTITIAL_AD_UNIT_ID,
        "ca-app-pub-0000000000000000/0000000002", TEXT_TYPE);
  }

  /**
   * Selector 27, reached through interstitialThunk; $define runs it as AdMob_Interstitial1's
   * initializer on the queued path.
   */
  static Object setInterstitialAdUnit() {
    return runtime.setAndCoerceProperty$Ex(INTERSTITIAL_NAME, INTERSTITIAL_AD_UNIT_ID,
        "ca-app-pub-0000000000000000/0000000002", TEXT_TYPE);
  }

  /**
   * Handler for AdMob_Interstitial1's AdLoaded event (selector 28). Together with the LoadAd call
   * in top$Initialize, it shows the interstitial as soon as the component reports a loaded ad.
   */
  public Object AdMob_Interstitial1$AdLoaded() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(INTERSTITIAL_NAME, AD_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.callComponentMethod(INTERSTITIAL_NAME, SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
  }

  /**
   * Returns the simple class name of any object; dispatchGenericEvent builds handler names from
   * it. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Has an empty body, so messages passed here are dropped, including those the environment
   * setters build.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds the name, or rebinds it; a second put under the same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the environment is missing and when the symbol is unbound.
   * Callers cannot tell those cases apart, or tell either from a stored value equal to the
   * default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Only consult the environment when it exists.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Reads form$Mnenvironment without a null check, so run(CallContext) must already have created
   * the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same pattern as addToFormEnvironment, but on the global-variable environment; $define fills it
   * from global$Mnvars$Mnto$Mncreate.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so
   * registration runs newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends (container type name thunk); $define reverses the list to recover declaration order.
   * For this screen, run adds the banner, the list view and then the interstitial, so the list
   * holds the interstitial first, and reversal puts the banner first again.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
        initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define applies the thunk later and stores its result.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the entry. $define later passes each entry to misc.force, so an entry may be a
   * Promise, as run queues, or a plain value.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager, or null for a null error.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for ex. The message comes from invoking getMessage through
   * Scheme's named-part lookup, so any object with a getMessage method works. The title is the
   * error type for a YailRuntimeError and Runtime Error otherwise, and the button text is End
   * Application; a null message is passed on as null.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Called for events registered under registeredComponentName. It returns true only when the name
   * is bound, is bound to this very componentObject, and the handler ran without throwing. An
   * unbound name also cancels future delegation for that name and event.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity check: a different object registered under the same name is ignored.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Runs a catch-all handler for every component of the same class. The handler symbol is any$
   * plus the simple class name plus $ plus the event name, so an AdmobBanner's AdLoaded event
   * looks up any$AdmobBanner$AdLoaded. The handler receives the component, then notAlreadyHandled
   * as a Scheme boolean, then the event arguments. Failures are handled as in dispatchEvent, but
   * nothing is returned.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$",
        getSimpleName(componentObject), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is the default that lookupInFormEnvironment returns when no handler is bound.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Converts both names to strings, builds the full event name with
   * EventDispatcher.makeFullEventName and looks that symbol up, returning Boolean.FALSE when it is
   * unbound. run binds handlers under symbols such as AdMob_Banner1$AdLoaded, and the lookup must
   * produce the same symbol to find them.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen (selector 18), and the order matters. run declares everything, and the
   * screen is bound under top so components can find their container. Events are registered, then
   * components are created in declaration order and stored in fields and in the environment.
   * Globals are evaluated, after-creation work is forced, component init thunks run, and finally
   * each component's Initialize is called. A YailRuntimeError during creation is shown through
   * processException and skips the remaining steps.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing run is reported but does not stop $define, which then works with whatever the
        // queues already hold.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The static top is set only here, after run has cleared it.
      top = this;
      // Must come before component creation, because each component's container is looked up by
      // the symbol top.
      addToFormEnvironment(SCREEN_NAME, this);
      Pair eventPair;
      // events$Mnto$Mnregister is walked as stored, newest first.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added to the front of the global list, so after reversal *the-null-value* is evaluated
        // after any declared globals; its thunk returns null.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the named class, with the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the instance in the field named after the component, for example AdMob_Banner1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Also binds the instance in the environment, which dispatchEvent compares against by
          // identity.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Applies the value thunk now and stores its result.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forced oldest first. On the queued path this applies setScreenProperties once the
        // components exist.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
            rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A Boolean.FALSE thunk means the component has no property initializer.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads the component back from its field and passes it to callInitialize, after all
          // properties are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Concatenates the names of Symbol arguments into one symbol; for example, the symbols
   * AdMob_Banner1, $ and AdLoaded give AdMob_Banner1$AdLoaded. Names are collected in reverse and
   * then reversed in place before string-append. A non-Symbol argument throws WrongType for
   * symbol->string.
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
        Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, car);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Thunk body for *the-null-value* (selector 17), which gives the variable Java null as its
   * value.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module, creates the shared frame and wraps each Scheme-visible method in a
   * ModuleMethod whose selector must match a case in top$frame. The last constructor argument
   * pairs with the argument count the frame accepts: 4097 for one argument, 8194 for two, 16388
   * for four, 0 for none, and 8193 for lookup-in-form-environment, which takes one or two.
   */
  public top() {
    ModuleInfo.register(this);
    top$frame frame = new top$frame();
    // The frame needs its owner before any ModuleMethod is invoked.
    frame.owner = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
    // The static thunks are reassigned on every construction.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8050262067398526116.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.top$Initialize = new ModuleMethod(frame, 20, INITIALIZE_HANDLER, 0);
    bannerAdUnitReplThunk = new ModuleMethod(frame, 21, null, 0);
    bannerAdUnitThunk = new ModuleMethod(frame, 22, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 23, BANNER_AD_LOADED_HANDLER, 0);
    listViewReplThunk = new ModuleMethod(frame, 24, null, 0);
    listViewThunk = new ModuleMethod(frame, 25, null, 0);
    interstitialReplThunk = new ModuleMethod(frame, 26, null, 0);
    interstitialThunk = new ModuleMethod(frame, 27, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 28, INTERSTITIAL_AD_LOADED_HANDLER, 0);
  }

  /**
   * Uses Boolean.FALSE as the default, so callers test the result by identity against
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs run(CallContext) with its output sent to VoidConsumer, so REPL-path results are
   * discarded. It then hands the saved consumer and any failure to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(callContext);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    }
    ModuleBody.runCleanup(callContext, failure, consumer);
  }

  /**
   * Same unchecked rethrow helper as in top$frame, used by the static block and by the methods
   * that catch Throwable.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
