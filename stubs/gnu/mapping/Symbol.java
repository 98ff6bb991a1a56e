// Stand-in for the Scheme runtime's (Kawa) symbol type, written for this project's stubs/.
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
