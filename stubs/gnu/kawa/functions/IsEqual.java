// Stand-in for the Scheme runtime's (Kawa) equal?, written for this project's stubs/.
package gnu.kawa.functions;

public class IsEqual {
  /** Whether the values are equal; strings of any kind compare by their text. */
  public static boolean apply(Object first, Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    // Lists compare by identity here, unlike Kawa's equal?, which compares them item by item.
    return first == null ? second == null : first.equals(second);
  }
}
