// Stand-in for the Scheme runtime's (Kawa) output sink, written for this project's stubs/.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
