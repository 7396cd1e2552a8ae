// Stand-in for Kawa 1.x's gnu.expr.Language: the language that code runs under by default.
package gnu.expr;

public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
