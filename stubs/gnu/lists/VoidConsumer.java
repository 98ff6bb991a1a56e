// Stand-in for the Scheme runtime's (Kawa) discarding sink, written for this project's stubs/.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
