/*
 * Routes Scheme procedure calls on the screen's ModuleMethod objects to Java methods of the owning
 * top instance. Each ModuleMethod carries an integer selector. The matchN methods check the
 * argument count and types for that selector and save the arguments in a CallContext, while the
 * applyN methods cast the arguments, call the owner and box the result. A void owner method yields
 * Values.empty and a boolean one yields Boolean.TRUE or Boolean.FALSE, so every call returns a
 * Scheme value. Selector numbers must stay in step with those passed to new ModuleMethod in the
 * top constructor, and any selector not handled here falls through to the ModuleBody superclass.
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
 * The top constructor creates one instance, and every ModuleMethod built there shares it.
 */
public class top$frame extends ModuleBody {
  /**
   * Back-link to the screen instance that every selector calls into. It is set right after
   * construction, so a call through the frame before then would throw NullPointerException.
   */
  top owner;

  /**
   * Handles one-argument calls. Selector 4 appears both here and in apply2 because
   * lookup-in-form-environment takes an optional default; with one argument the owner's
   * one-argument overload supplies Boolean.FALSE. Any Throwable, checked or not, is rethrown
   * unchanged through rethrowUnchecked, so the signature needs no throws clause.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) {
    try {
      Object result;
      switch (method.selector) {
        case 1:
          result = owner.getSimpleName(arg1);
          break;
        case 2:
          owner.androidLogForm(arg1);
          result = Values.empty;
          break;
        case 4:
          {
            top form = owner;
            Symbol symbol;
            // The explicit cast turns a non-Symbol argument into a WrongType that names the Scheme
            // procedure and argument position 1, instead of a bare ClassCastException.
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            result = form.lookupInFormEnvironment(symbol);
            break;
          }
        case 6:
          {
            top form = owner;
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
            // Boxed to the shared Boolean constants, because this code tests falsity by identity
            // with Boolean.FALSE.
            result = form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            break;
          }
        // Selectors 11 to 13 wrap void owner methods, so they report Values.empty.
        case 11:
          owner.addToFormDoAfterCreation(arg1);
          result = Values.empty;
          break;
        case 12:
          owner.sendError(arg1);
          result = Values.empty;
          break;
        case 13:
          owner.processException(arg1);
          result = Values.empty;
          break;
        default:
          result = super.apply1(method, arg1);
          break;
      }
      return result;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Checks whether a one-argument call fits the selector before apply1 runs. On success it saves
   * the argument and procedure in the CallContext, sets pc to the argument count (1 here) and
   * returns 0. Selectors 4 and 6 first require a Symbol and otherwise return -786431, the status
   * every match method here uses for a bad first argument.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    int status;
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      case 2:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      case 4:
        if (!(value1 instanceof Symbol)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      case 6:
        if (!(value1 instanceof Symbol)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      case 13:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        status = 0;
        break;
      default:
        status = super.match1(proc, value1, context);
        break;
    }
    return status;
  }

  /**
   * Handles two-argument calls: the environment and queue writers plus the handler lookup. For
   * selector 4 the second argument is the value returned when the symbol is unbound.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      Object result;
      switch (method.selector) {
        case 3:
          {
            top form = owner;
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            form.addToFormEnvironment(symbol, arg2);
            result = Values.empty;
            break;
          }
        case 4:
          {
            top form = owner;
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            result = form.lookupInFormEnvironment(symbol, arg2);
            break;
          }
        case 7:
          {
            top form = owner;
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            form.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            break;
          }
        // addToEvents, addToGlobalVars and lookupHandler take plain Objects, so these cases need
        // no cast.
        case 8:
          owner.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        case 10:
          owner.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        case 16:
          result = owner.lookupHandler(arg1, arg2);
          break;
        default:
          result = super.apply2(method, arg1, arg2);
          break;
      }
      return result;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Mirrors apply2's type rules. Selectors 3, 4 and 7 need a Symbol as the first argument, and the
   * others accept anything; pc is set to 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    int status;
    switch (proc.selector) {
      case 3:
        if (!(value1 instanceof Symbol)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        status = 0;
        break;
      case 4:
        if (!(value1 instanceof Symbol)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        status = 0;
        break;
      case 7:
        if (!(value1 instanceof Symbol)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        status = 0;
        break;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        status = 0;
        break;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        status = 0;
        break;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        status = 0;
        break;
      default:
        status = super.match2(proc, value1, value2, context);
        break;
    }
    return status;
  }

  /**
   * Handles four-argument calls. Selector 9 queues a component with no checks. Selectors 14 and 15
   * cast each argument in turn, so a WrongType reports the first bad position, 1 to 4.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      Object result;
      switch (method.selector) {
        case 9:
          owner.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        case 14:
          {
            top form = owner;
            Component component;
            try {
              component = (Component) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
              componentName = (String) arg2;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
              eventName = (String) arg3;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            result = form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
          }
        case 15:
          {
            top form = owner;
            Component component;
            try {
              component = (Component) arg1;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
              eventName = (String) arg2;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            // The third argument is not cast. Any object other than Boolean.FALSE, including null,
            // counts as true.
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
            form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            result = Values.empty;
            break;
          }
        default:
          result = super.apply4(method, arg1, arg2, arg3, arg4);
          break;
      }
      return result;
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Checks the arguments left to right and returns a status that names the first failing position:
   * -786431 for the first, -786430 for the second, -786429 for the third and -786428 for the
   * fourth. A failed check can leave earlier values already stored in the context.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    int status;
    switch (proc.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        status = 0;
        break;
      case 14:
        if (!(value1 instanceof Component)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          status = -786430;
          break;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          status = -786429;
          break;
        }
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          status = -786428;
          break;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        status = 0;
        break;
      case 15:
        if (!(value1 instanceof Component)) {
          status = -786431;
          break;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          status = -786430;
          break;
        }
        context.value2 = value2;
        // Selector 15's third argument is stored unchecked, matching the truthiness rule in
        // apply4.
        context.value3 = value3;
        if (value4 instanceof Object[]) {
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          status = 0;
          break;
        }
        status = -786428;
        break;
      default:
        status = super.match4(proc, value1, value2, value3, value4, context);
        break;
    }
    return status;
  }

  /**
   * Handles zero-argument calls: the stored thunks and event handlers. It declares throws
   * Throwable, so unlike the other apply methods it needs no rethrow wrapper. Selectors 17, 19,
   * 21, 22 and 24 to 27 call static bodies on the class, while 18, 20, 23 and 28 need the owner
   * instance.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 17:
        result = top.nullValue();
        break;
      case 18:
        owner.$define();
        result = Values.empty;
        break;
      case 19:
        result = top.setScreenProperties();
        break;
      case 20:
        result = owner.top$Initialize();
        break;
      case 21:
        result = top.setBannerAdUnitRepl();
        break;
      case 22:
        result = top.setBannerAdUnit();
        break;
      case 23:
        result = owner.AdMob_Banner1$AdLoaded();
        break;
      case 24:
        result = top.configureListViewRepl();
        break;
      case 25:
        result = top.configureListView();
        break;
      case 26:
        result = top.setInterstitialAdUnitRepl();
        break;
      case 27:
        result = top.setInterstitialAdUnit();
        break;
      case 28:
        result = owner.AdMob_Interstitial1$AdLoaded();
        break;
      default:
        result = super.apply0(method);
        break;
    }
    return result;
  }

  /**
   * Every zero-argument selector this frame knows matches unconditionally; pc 0 records that no
   * arguments were saved.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    int status;
    switch (proc.selector) {
      case 17:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 18:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 19:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 20:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 21:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 22:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 23:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 24:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 25:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 26:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 27:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      case 28:
        context.proc = proc;
        context.pc = 0;
        status = 0;
        break;
      default:
        status = super.match0(proc, context);
        break;
    }
    return status;
  }

  /**
   * Throws any Throwable without wrapping it. The cast to the type variable is erased, so javac
   * accepts rethrowing a checked exception from a method that declares none. The RuntimeException
   * return type lets callers write throw rethrowUnchecked(...), so the compiler sees the branch
   * end; the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
