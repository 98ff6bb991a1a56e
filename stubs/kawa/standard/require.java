// Stand-in for the Scheme runtime's (Kawa) module loading, written for this project's stubs/.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The module instance registered for the class; else a new one, registered. */
  public static synchronized Object find(String className) throws Exception {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      module = Class.forName(className).getDeclaredConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
