/*
 * Drives the Setup screen's event paths through EventDispatcher, with handlers bound at run time
 * in the form environment. Recorder handlers keep each call's arguments and failing handlers
 * throw, so the tests can check which names get dispatched, which alert each kind of failure
 * raises and when the screen finishes. Each test opens its own screen through SetupTest.open().
 * Rebinding Button1$Click replaces the CONFIRM handler, which otherwise stores the texts and
 * closes the screen.
 */
package valvadex.ai_giuseppe_latini.Ciak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Event dispatch, error reporting, the form's procedures and symbolAppend. */
@RunWith(RobolectricTestRunner.class)
public class SetupEventsTest {
  /**
   * Kawa interns symbols, so the same name always gives the same Symbol object; the assertSame
   * checks and the lookups by symbol depend on that.
   */
  private static Symbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  /** A handler that keeps the arguments of each call. */
  private static Procedure recorder(final List<Object[]> calls) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The array is kept as passed, so each entry holds exactly the arguments of one call, in
        // call order.
        calls.add(args);
        return null;
      }
    };
  }

  /**
   * A handler that throws the given exception on every call, used to reach the screen's error
   * handling.
   */
  private static Procedure failing(final RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw failure;
      }
    };
  }

  /** Binds a failing Click handler to CONFIRM, clicks it and gives the alert shown, if any. */
  private static AlertDialog clickFailing(Setup screen, RuntimeException failure) {
    // This binding replaces the screen's own CONFIRM handler, so the click runs only the failing
    // one.
    screen.addToFormEnvironment(symbol("Button1$Click"), failing(failure));
    screen.Button1.getView().performClick();
    // Null when no dialog has been shown.
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void dispatchesEventsByRegisteredName() {
    Setup screen = SetupTest.open();
    // The name is registered but not yet bound in the environment, so dispatching under it finds
    // no handler and gives false.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    List<Object[]> ghostCalls = new ArrayList<>();
    screen.addToFormEnvironment(symbol("Ghost"), screen.Button1);
    screen.addToFormEnvironment(symbol("Ghost$Click"), recorder(ghostCalls));

    assertFalse(screen.dispatchEvent(screen.Button1, "Label1", "Click", new Object[0]));

    List<Object[]> anyCalls = new ArrayList<>();
    screen.addToFormEnvironment(symbol("any$Button$Click"), recorder(anyCalls));
    // Button1's own handler runs and closes the screen, so dispatch reports true; the Ghost
    // handler, though registered and bound to the same button, is asserted never to run.
    assertTrue(EventDispatcher.dispatchEvent(screen.Button1, "Click"));
    assertTrue(screen.isFinishing());
    assertTrue(ghostCalls.isEmpty());
    screen.dispatchGenericEvent(screen.Button1, "Click", true, new Object[] {"x"});
    // The generic handler gets the component, then notAlreadyHandled, then the event's arguments.
    // The first call came from the dispatch above, where a handler had run, so it has FALSE and no
    // extras; the direct call passes TRUE and "x".
    assertArrayEquals(new Object[] {screen.Button1, Boolean.FALSE}, anyCalls.get(0));
    assertArrayEquals(new Object[] {screen.Button1, Boolean.TRUE, "x"}, anyCalls.get(1));
  }

  @Test
  public void failingHandlerShowsRuntimeErrorThatEndsTheScreen() {
    Setup screen = SetupTest.open();
    AlertDialog alert = clickFailing(screen, new IllegalStateException("boom"));
    // An exception that is not one of the blocks' own types is titled Runtime Error and shows its
    // message.
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("boom", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    // Showing the alert alone does not end the screen.
    assertFalse(screen.isFinishing());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The dialog's button posts its click to the main looper; idling the looper runs it, and that
    // finishes the activity.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void yailRuntimeErrorIsTitledWithItsType() {
    AlertDialog alert = clickFailing(SetupTest.open(), new YailRuntimeError("no such tag", "TinyDB Error"));
    // A YailRuntimeError's error type becomes the title in place of Runtime Error.
    assertEquals("TinyDB Error", shadowOf(alert).getTitle().toString());
    assertEquals("no such tag", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void stopBlocksExecutionStopsQuietlyAndLeavesTheEventUnhandled() {
    Setup screen = SetupTest.open();
    screen.addToFormEnvironment(symbol("Button1$Click"), failing(new StopBlocksExecution()));
    // StopBlocksExecution ends the handler with no alert and without closing the screen, and the
    // click counts as not handled.
    assertFalse(EventDispatcher.dispatchEvent(screen.Button1, "Click"));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void permissionExceptionRaisesPermissionDeniedExceptFromPermissionNeeded() {
    Setup screen = SetupTest.open();
    List<Object[]> denied = new ArrayList<>();
    screen.addToFormEnvironment(symbol("Setup$PermissionDenied"), recorder(denied));
    EventDispatcher.registerEventForDelegation(screen, "Setup", "PermissionDenied");
    // With PermissionDenied registered and bound, a PermissionException from Click shows no alert.
    // It fires that event instead, with the component, the event name and the permission.
    assertNull(clickFailing(screen, new PermissionException("CAMERA")));
    assertArrayEquals(new Object[] {screen.Button1, "Click", "CAMERA"}, denied.get(0));

    screen.addToFormEnvironment(symbol("Setup$PermissionNeeded"), failing(new PermissionException("CAMERA")));
    EventDispatcher.registerEventForDelegation(screen, "Setup", "PermissionNeeded");
    EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
    // A PermissionException thrown from the PermissionNeeded handler does not fire
    // PermissionDenied again; it falls back to the Runtime Error alert.
    assertEquals(1, denied.size());
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void formProceduresReachTheirMethods() throws Throwable {
    Setup screen = SetupTest.open();
    // The procedure fields let blocks code reach the form's methods through apply: add, lookup
    // with or without a default, handler lookup by component and event name, and dispatch.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Extra"), "value");
    assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Extra")));
    // An unbound symbol gives the second argument instead of failing.
    assertEquals("fallback", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Unbound"), "fallback"));
    assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
    // Dispatch through the procedure runs the real CONFIRM handler, which is why the screen then
    // finishes.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The parts' names are concatenated and the result interned, so it is the very symbol that
    // starts generic handler names such as any$Button$Click.
    assertSame(symbol("any$Button"), Setup.symbolAppend(new Object[] {symbol("any$"), symbol("Button")}));
    // With no parts, the result is still a symbol and not an error.
    assertSame(symbol(""), Setup.symbolAppend(new Object[0]));
  }
}
