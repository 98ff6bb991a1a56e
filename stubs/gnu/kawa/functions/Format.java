// Stand-in for the Scheme runtime's (Kawa) format, written for this project's stubs/.
package gnu.kawa.functions;

public class Format {
  /** Puts each argument's text in place of each ~A of the format, in order. */
  public static String formatToString(int column, Object format, Object... args) {
    // Only ~A is replaced here; Kawa's format also handles other directives such as ~S and ~%.
    String[] parts = format.toString().split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      text.append(i <= args.length ? args[i - 1] : "~A").append(parts[i]);
    }
    return text.toString();
  }
}
