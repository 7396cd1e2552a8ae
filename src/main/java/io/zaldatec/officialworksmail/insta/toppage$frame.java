/*
 * Routes calls made through the form's ModuleMethod objects to the matching methods of the form,
 * using each method's integer selector as the key. For each arity, matchN checks the argument
 * types, stores the arguments in the CallContext and returns 0 on success or a negative status
 * that identifies the argument position that failed. applyN casts the arguments again and calls
 * the form through owner. Void methods yield Values.empty and boolean results are boxed as
 * Boolean.TRUE or Boolean.FALSE. The selector numbers here must agree with the ones the form's
 * constructor passes to each ModuleMethod, and owner must be set before any call.
 */
package io.zaldatec.officialworksmail.insta;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame instance is created per form and shared by every ModuleMethod that form builds, so a
 * single switch per arity covers all of them.
 */
public class toppage$frame extends ModuleBody {
  /**
   * The form whose methods every selector-specific case calls; it stays null until the form's
   * constructor assigns it, so a call through this frame before then throws NullPointerException.
   */
  toppage owner;
  
  @Override
  public int match1(final ModuleMethod moduleMethod, final Object arg, final CallContext callContext) {
    // Zero means the call is accepted; any other value is returned unchanged to report the
    // mismatch.
    int status = 0;
    switch (moduleMethod.selector) {
      // Selectors 1, 2, 11 and 12 accept any object, so no type check is made.
      case 1:
      case 2:
      case 11:
      case 12: {
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        // pc records how many argument slots were filled, here one, for the apply step that
        // follows.
        callContext.pc = 1;
        break;
      }
      // Selectors 4 and 6 need a Symbol, because the form-environment lookups they reach take
      // Symbol keys.
      case 4:
      case 6: {
        if (!(arg instanceof Symbol)) {
          // This negative status flags argument 1; the context is left untouched because the check
          // runs before any field is written.
          status = -786431;
          break;
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        break;
      }
      // Selector 13 accepts any exception-like object; processException reads its message
      // reflectively.
      case 13: {
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        break;
      }
      default:
        // Selectors not handled by this frame fall back to ModuleBody's own matching.
        status = super.match1(moduleMethod, arg, callContext);
        break;
    }
    return status;
  }
  
  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object arg) {
    try {
      Object result;
      // Each case repeats the type check from match1, because apply1 can be called without a prior
      // match.
      switch (moduleMethod.selector) {
        case 1: {
          // Throws NullPointerException for a null argument, since getSimpleName calls getClass on
          // it.
          result = this.owner.getSimpleName(arg);
          break;
        }
        case 2: {
          this.owner.androidLogForm(arg);
          // A void call returns Values.empty so the caller receives the empty multiple-value
          // result instead of null.
          result = Values.empty;
          break;
        }
        case 4: {
          final toppage form = this.owner;
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException ex) {
            // A failed cast becomes a WrongType naming the procedure and argument position 1, so
            // the caller sees a typed argument error instead of a raw ClassCastException.
            throw new WrongType(ex, "lookup-in-form-environment", 1, arg);
          }
          // With one argument, lookup returns Boolean.FALSE when the symbol is unbound.
          result = form.lookupInFormEnvironment(symbol);
          break;
        }
        case 6: {
          final toppage form = this.owner;
          Symbol symbol;
          try {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "is-bound-in-form-environment", 1, arg);
          }
          // The primitive boolean is boxed into the shared Boolean constants, which Scheme code
          // tests by identity against Boolean.FALSE.
          result = (form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
          break;
        }
        case 11: {
          this.owner.addToFormDoAfterCreation(arg);
          result = Values.empty;
          break;
        }
        case 12: {
          this.owner.sendError(arg);
          result = Values.empty;
          break;
        }
        case 13: {
          this.owner.processException(arg);
          result = Values.empty;
          break;
        }
        default: {
          result = super.apply1(moduleMethod, arg);
          break;
        }
      }
      return result;
    }
    catch (Throwable t) {
      // sneakyThrow lets checked throwables, including WrongType, escape unchanged without being
      // wrapped or declared.
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public int match2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final CallContext callContext) {
    int status = 0;
    switch (moduleMethod.selector) {
      // Selectors 8, 10 and 16 accept any pair of objects.
      case 8:
      case 10:
      case 16: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      // Selector 4 appears here as well as in match1, so lookup-in-form-environment can be called
      // with or without an explicit default.
      case 3:
      case 4:
      case 7: {
        if (!(arg1 instanceof Symbol)) {
          // The status flags argument 1; the second argument is never type-checked for these
          // selectors.
          status = -786431;
          break;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      }
      default:
        status = super.match2(moduleMethod, arg1, arg2, callContext);
        break;
    }
    return status;
  }
  
  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 3: {
          final toppage form = this.owner;
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-form-environment", 1, arg1);
          }
          form.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 4: {
          final toppage form = this.owner;
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
          }
          // Returns arg2 unchanged when the environment is null or the symbol is unbound.
          result = form.lookupInFormEnvironment(symbol, arg2);
          break;
        }
        case 7: {
          final toppage form = this.owner;
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
          }
          form.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 8: {
          this.owner.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        }
        case 10: {
          this.owner.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        }
        case 16: {
          // Returns Boolean.FALSE when no handler is bound under the composed event name.
          result = this.owner.lookupHandler(arg1, arg2);
          break;
        }
        default: {
          result = super.apply2(moduleMethod, arg1, arg2);
          break;
        }
      }
      return result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public int match4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext callContext) {
    int status = 0;
    switch (moduleMethod.selector) {
      // Selector 15 checks arguments 1, 2 and 4 in order; argument 3 is unchecked because any
      // value is read as a Scheme truth value.
      case 15: {
        if (!(arg1 instanceof Component)) {
          status = -786431;
          break;
        }
        // value1 is written before argument 2 is checked, so a failed match can leave the context
        // partly filled; callers must go by the returned status.
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          // Each argument position has its own status: argument 1 gives -786431, argument 2 gives
          // -786430, argument 3 gives -786429 and argument 4 gives -786428.
          status = -786430;
          break;
        }
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          status = -786428;
          break;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        break;
      }
      // Selector 14 requires all four arguments to be typed: Component, String, String and
      // Object[].
      case 14: {
        if (!(arg1 instanceof Component)) {
          status = -786431;
          break;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          status = -786430;
          break;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          status = -786429;
          break;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          status = -786428;
          break;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        break;
      }
      // Selector 9 queues a component description and accepts four untyped values.
      case 9: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        break;
      }
      default:
        status = super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        break;
    }
    return status;
  }
  
  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
    try {
      Object result;
      switch (moduleMethod.selector) {
        case 14: {
          final toppage form = this.owner;
          Component component;
          try {
            component = (Component)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String)arg2;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String)arg3;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[])arg4;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchEvent", 4, arg4);
          }
          // The result is boxed so that Scheme callers can test it against Boolean.FALSE.
          result = (form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
          break;
        }
        case 15: {
          final toppage form = this.owner;
          Component component;
          try {
            component = (Component)arg1;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String)arg2;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 2, arg2);
          }
          // Follows Scheme truth: only Boolean.FALSE counts as false, so for example 0, null or an
          // empty string all pass as true.
          final boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])arg4;
          }
          catch (ClassCastException ex) {
            throw new WrongType(ex, "dispatchGenericEvent", 4, arg4);
          }
          form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
        case 9: {
          // Records the container, type, name and property thunk for later creation by $define.
          this.owner.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        }
        default: {
          result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
          break;
        }
      }
      return result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    int status = 0;
    // Each zero-argument selector from 17 to 28 only records the procedure; the cases are listed
    // out of numeric order, but only the selector value matters.
    switch (moduleMethod.selector) {
      case 17: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 18: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 20: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 21: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 22: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 23: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 28: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 27: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 26: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 24: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 25: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      case 19: {
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      }
      default:
        status = super.match0(moduleMethod, callContext);
        break;
    }
    return status;
  }
  
  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    Object result;
    switch (moduleMethod.selector) {
      case 17: {
        // Selector 17 is the thunk for the global *the-null-value*, which evaluates to Java null.
        result = toppage.nullValue();
        break;
      }
      case 18: {
        // Selector 18 runs the whole build of the form: components, globals, properties and
        // Initialize calls.
        this.owner.$define();
        result = Values.empty;
        break;
      }
      case 20: {
        // Selector 20 is the handler that the form binds for its own Initialize event.
        result = this.owner.toppage$Initialize();
        break;
      }
      case 21: {
        // Selectors 21 and 22 set the banner's ad unit ID; 21 is the one passed when adding the
        // component within the REPL.
        result = toppage.setBannerAdUnitIdRepl();
        break;
      }
      case 22: {
        result = toppage.setBannerAdUnitId();
        break;
      }
      case 23: {
        // Selectors 23 and 28 are the AdLoaded handlers for the banner and the interstitial
        // components.
        result = this.owner.AdMob_Banner1$AdLoaded();
        break;
      }
      case 28: {
        result = this.owner.AdMob_Interstitial1$AdLoaded();
        break;
      }
      case 27: {
        // Selectors 26 and 27 set the interstitial's unit ID for the REPL and for the normal
        // build, respectively.
        result = toppage.setInterstitialAdUnitId();
        break;
      }
      case 26: {
        result = toppage.setInterstitialAdUnitIdRepl();
        break;
      }
      case 25: {
        // Selectors 24 and 25 set the list view's item size, bold title and typeface for the REPL
        // and for the normal build, respectively.
        result = toppage.setListViewProperties();
        break;
      }
      case 24: {
        result = toppage.setListViewPropertiesRepl();
        break;
      }
      case 19: {
        // Selector 19 is the form-properties thunk, which $define runs by forcing the Promise
        // queued in run.
        result = toppage.setInitialProperties();
        break;
      }
      default: {
        result = super.apply0(moduleMethod);
        break;
      }
    }
    return result;
  }
  
  /**
   * Because generics are erased, the cast to T is unchecked, so any Throwable is thrown unwrapped;
   * the RuntimeException return type exists only so callers can write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
    throw (T)t;
  }
}
