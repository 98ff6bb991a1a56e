// Stand-in for the Scheme runtime's (Kawa) module registry, written for this project's stubs/.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  /** Records the instance as its class's module; a later one of the same class replaces it. */
  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }

  /** The module instance registered for the class, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
