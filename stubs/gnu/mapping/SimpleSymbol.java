// Stand-in for the Scheme runtime's (Kawa) interned symbol, written for this project's stubs/.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** Symbols of one name are one object once resolved, so they compare with ==. */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public Object readResolve() {
    SimpleSymbol first = interned.putIfAbsent(name, this);
    return first == null ? this : first;
  }
}
