// Stand-in for the Scheme runtime's (Kawa) language base, written for this project's stubs/.
package gnu.expr;

public abstract class Language {
  private static final ThreadLocal<Language> current = new ThreadLocal<>();

  /** Makes the language the current thread's default. */
  public static void setDefaults(Language language) {
    current.set(language);
  }
}
