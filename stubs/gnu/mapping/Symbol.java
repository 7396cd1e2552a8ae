// Stand-in for Kawa 1.x's gnu.mapping.Symbol: a name; its printed form is the name itself.
package gnu.mapping;

public class Symbol {
  final String name;

  public Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
