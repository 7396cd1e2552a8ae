// Stand-in for the YAIL runtime module com.google.youngandroid.runtime: the calls that the
// screens make on their form and components by name, with the values coerced to the types given.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** *this-is-the-repl*: anything but Boolean.FALSE applies each step of a screen's run() at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** *this-form*: the form that names are looked up in. */
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 1, "close-application", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);

  private runtime() {
    ModuleInfo.register(this);
  }

  /** The module's definitions are all made when the class loads, so running it again changes nothing. */
  @Override
  public void run() {
  }

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    if (proc.selector != 1) {
      return super.match0(proc, ctx);
    }
    ctx.proc = proc;
    ctx.pc = 0;
    return 0;
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    if (proc.selector != 1) {
      return super.apply0(proc);
    }
    form().finishApplication();
    return Values.empty;
  }

  @Override
  public int match1(ModuleMethod proc, Object screenName, CallContext ctx) {
    if (proc.selector != 2) {
      return super.match1(proc, screenName, ctx);
    }
    ctx.value1 = screenName;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
  }

  @Override
  public Object apply1(ModuleMethod proc, Object screenName) {
    if (proc.selector != 2) {
      return super.apply1(proc, screenName);
    }
    form().switchForm(screenName.toString());
    return Values.empty;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  /**
   * A symbol names a component bound in *this-form*'s environment; the screen's own name names
   * the form also before $define or a REPL run has bound it. Anything else is the component itself.
   */
  private static Object lookupComponent(Object component) {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object found = form().lookupInFormEnvironment((Symbol) component);
    if (found == Boolean.FALSE && component.toString().equals(form().getClass().getSimpleName())) {
      found = form();
    }
    if (found == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + component, "Unknown Component");
    }
    return found;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(lookupComponent(component), property.toString(), new Object[] {value}, LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(lookupComponent(component), method.toString(), toArray(args), types);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    Object[] values = toArray(args);
    for (int i = 0; i < values.length; i++, types = ((Pair) types).getCdr()) {
      values[i] = coerce(values[i], ((Pair) types).getCar(), Object.class, name);
    }
    return ((Procedure) procedure).applyN(values);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
  }

  /** Creates the component in *this-form* at once, as $define would. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
    try {
      Form form = form();
      Object component = Invoke.make.apply2(type, lookupComponent(container));
      SlotSet.set$Mnfield$Ex.apply3(form, name, component);
      form.addToFormEnvironment((Symbol) name, component);
      if (initThunk != Boolean.FALSE) {
        ((Procedure) initThunk).apply0();
      }
      form.callInitialize(component);
      return component;
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>rethrow(thrown);
    }
  }

  private static Object[] toArray(Object list) {
    List<Object> elements = new ArrayList<>();
    for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      elements.add(((Pair) rest).getCar());
    }
    return elements.toArray();
  }

  /** Calls the target's public method of that name and argument count, each argument coerced to its type. */
  private static Object invoke(Object target, String name, Object[] args, Object types) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Object[] values = new Object[args.length];
        Object rest = types;
        for (int i = 0; i < args.length; i++, rest = ((Pair) rest).getCdr()) {
          values[i] = coerce(args[i], ((Pair) rest).getCar(), method.getParameterTypes()[i], name);
        }
        try {
          return method.invoke(target, values);
        } catch (InvocationTargetException e) {
          throw runtime.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
          throw new YailRuntimeError("Cannot call " + name + ": " + e.getMessage(), "Invalid Call");
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " taking " + args.length + " arguments", "Unknown Property or Method");
  }

  /** 'text gives a String, 'number a number of the parameter's kind, 'boolean a Boolean. */
  private static Object coerce(Object value, Object type, Class<?> parameter, Object name) {
    switch (type.toString()) {
      case "text":
        if (value != null) {
          // Any value becomes its toString here; App Inventor formats numbers and lists in its own
          // notation.
          return value.toString();
        }
        break;
      case "number":
        // Only Number values pass here; App Inventor also accepts text that reads as a number,
        // such as "12".
        if (value instanceof Number) {
          Number number = (Number) value;
          return parameter == int.class ? (Object) number.intValue() : parameter == float.class ? (Object) number.floatValue() : number;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        // Any other type passes the value on unchecked; App Inventor also coerces and checks types
        // such as 'list and 'component.
        return value;
    }
    throw new YailRuntimeError("The value " + value + " given to " + name + " is not a " + type, "Bad Value");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
