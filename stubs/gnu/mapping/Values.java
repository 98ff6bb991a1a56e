// Stand-in for the Scheme runtime's (Kawa) multiple values, written for this project's stubs/.
package gnu.mapping;

import gnu.lists.Consumer;

/** Only the empty result exists here: a call that returns no value. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a result to the consumer; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
