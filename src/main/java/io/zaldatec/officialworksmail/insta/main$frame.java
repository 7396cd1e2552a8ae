/*
 * Routes calls on the form's ModuleMethod objects to the matching main methods by selector number.
 * For each argument count, a matchN method checks argument types, stores the arguments with the
 * method in the CallContext and sets pc to that count; the matching applyN then casts the
 * arguments and calls through $main. Any selector a matchN or applyN does not list goes to
 * ModuleBody. Every selector here must agree with the number the main constructor gives its
 * ModuleMethod, so adding a procedure means changing the constructor and the matching pair
 * together.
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
 * Routes each ModuleMethod call to the form by its selector. Selectors are the numbers given in
 * the main constructor, and every one needs a case in the matching matchN and applyN.
 */
public class main$frame extends ModuleBody {
    /**
     * Set by the main constructor right after this frame is made. Every instance selector calls
     * through it.
     */
    main $main;

    /**
     * A call is accepted by filling value1, proc and pc, then returning 0. Selector 4 is built
     * with arity 8193, which is 2<<12|1, meaning one or two arguments, so it appears both here and
     * in match2.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 11:
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Lookup and is-bound require a Symbol key; anything else is rejected before apply1
            // casts it.
            case 4:
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    // The non-Symbol case returns before anything is stored, so callContext is not
                    // changed for a rejected call.
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // processException takes any object, so selector 13 accepts its argument without a
            // type test.
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Selectors not listed here are left to ModuleBody.
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Runs only after match1 has accepted the call. Targets that return void give back
     * Values.empty instead of a result.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                // One-argument form, whose default is Boolean.FALSE.
                case 4:
                    try {
                        return this.$main.lookupInFormEnvironment((Symbol) arg1);
                    } catch (ClassCastException e) {
                        // match1 has already tested this cast. A failure here still becomes
                        // WrongType, naming the procedure and argument position 1.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                case 6:
                    try {
                        // The Java boolean becomes one of the shared Boolean constants, so
                        // identity tests against Boolean.FALSE elsewhere in this code still work.
                        return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable th) {
            // Any checked or unchecked throwable leaves unchanged through rethrow, so apply1 needs
            // no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Arities from the constructor: 8194, which is 2<<12|2, means exactly two arguments for
     * selectors 3, 7, 8, 10 and 16. Selector 4 allows one or two.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selectors 3, 4 and 7 need a Symbol as the first argument; the second may be any
            // value.
            case 3:
            case 4:
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Event, global variable and handler lookups take any two values, so these cases have
            // no type tests.
            case 8:
            case 10:
            case 16:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3:
                    try {
                        this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                // Two-argument lookup; arg2 is returned when the name is unbound.
                case 4:
                    try {
                        return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                case 7:
                    try {
                        this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // Returns the bound handler, or Boolean.FALSE when no handler is bound under
                    // the full event name.
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        // Checks arguments left to right and stops at the first that fails.
        switch (moduleMethod.selector) {
            // add-to-components stores any four values as they are, so selector 9 has no type
            // tests.
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Selector 15 has no test on arg3, because apply4 turns any value into a boolean by
            // Scheme truth.
            case 15:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                // arg3 is stored without a check, unlike selector 14, where the third argument
                // must be a String.
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14: {
                    // Each argument is cast separately, so a WrongType names the exact position
                    // from 1 to 4.
                    main form = this.$main;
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
                    // dispatchEvent's boolean is returned as Boolean.TRUE or Boolean.FALSE, so
                    // callers can test identity against Boolean.FALSE.
                    return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    main form = this.$main;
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
                    // Scheme truth applies: anything but Boolean.FALSE, including null, counts as
                    // true.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // dispatchGenericEvent returns nothing, so this case returns Values.empty.
                    form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Selectors 17 to 26 are built with arity 0: the null thunk, $define, the property thunks and
     * the three event handlers.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // apply0 declares Throwable, so handler failures pass through without rethrow.
        switch (moduleMethod.selector) {
            case 17:
                return main.returnNull();
            case 18:
                // Selector 18 builds the whole screen, so this call runs every queued component,
                // event and property step.
                this.$main.$define();
                return Values.empty;
            case 19:
                return main.initFormProperties();
            // Selectors 22, 25 and 26 are event handlers on the form instance; the other cases are
            // static thunks.
            case 20:
                return main.initLabel1Repl();
            case 21:
                return main.initLabel1Def();
            case 22:
                return this.$main.Label1$Click();
            case 23:
                return main.initLabel2Repl();
            case 24:
                return main.initLabel2Def();
            case 25:
                return this.$main.Label2$Click();
            case 26:
                return this.$main.Network1$OnDisconnect();
            default:
                return super.apply0(moduleMethod);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(th), which ends
        // the method for flow analysis.
        throw (T) thrown;
    }
}
