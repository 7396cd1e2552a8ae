// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that its ModuleBody runs by selector.
// numArgs holds the minimum argument count in its low 12 bits and the maximum above them (-1: any).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  /** A refusing status of NO_MATCH_BAD_TYPE + k names argument k. */
  static final int NO_MATCH_BAD_TYPE = -786432;

  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException(this + " takes " + min + (max == min ? "" : " to " + max) + " arguments, not " + args.length);
    }
    CallContext ctx = CallContext.getInstance();
    int status;
    switch (args.length) {
      case 0:
        status = module.match0(this, ctx);
        break;
      case 1:
        status = module.match1(this, args[0], ctx);
        break;
      case 2:
        status = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        status = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      // Calls with three arguments, or with more than four, are refused here even when numArgs
      // allows them, whereas Kawa passes any count to the module's matchN and applyN.
      default:
        status = ModuleBody.NO_MATCH;
    }
    int argNo = status - NO_MATCH_BAD_TYPE;
    if (argNo >= 1 && argNo <= args.length) {
      throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
    } else if (status < 0) {
      throw ModuleBody.refused(this, args.length);
    }
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      default:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "lambda" : name) + ">";
  }
}
