/*
 * Checks the Setup screen as its define step builds it. The tests cover the title, the landscape
 * orientation, and a grey scroll view holding a column of two label and text box rows and a
 * CONFIRM button. They also check the boxes' defaults when storage is empty, and that CONFIRM
 * saves both texts so that the next opening reads them back.
 */
package valvadex.ai_giuseppe_latini.Ciak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen opens, fills its boxes from storage and saves them on CONFIRM. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
  /**
   * Runs the activity through create, start and resume, so the form's onCreate builds the
   * components and fires Initialize before the screen is returned; SetupEventsTest uses it too.
   */
  static Setup open() {
    return Robolectric.buildActivity(Setup.class).setup().get();
  }

  @Test
  public void opensTheScreen() {
    Setup screen = open();
    assertEquals("Setup", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
    ScrollView content = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(0xFF888888, ((ColorDrawable) content.getBackground()).getColor());
    LinearLayout column = (LinearLayout) content.getChildAt(0);
    assertEquals(3, column.getChildCount());
    // getTextSize() is in pixels, so the expected 24 sp is converted with the screen's display
    // metrics.
    float size24 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, screen.getResources().getDisplayMetrics());
    String[] labels = {"ROLL:", "DIR/CAM"};
    for (int i = 0; i < 2; i++) {
      LinearLayout row = (LinearLayout) column.getChildAt(i);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
      // Only the horizontal bits are compared, since the gravity also carries vertical bits.
      assertEquals(Gravity.CENTER_HORIZONTAL, row.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      TextView label = (TextView) row.getChildAt(0);
      EditText box = (EditText) row.getChildAt(1);
      assertEquals(labels[i], label.getText().toString());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, box.getLayoutParams().width);
      assertEquals(Gravity.CENTER_HORIZONTAL, box.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
      for (TextView text : new TextView[] {label, box}) {
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(size24, text.getTextSize(), 0.01);
      }
    }
    assertEquals("CONFIRM", ((Button) column.getChildAt(2)).getText().toString());
  }

  @Test
  public void fillsTheBoxesWithDefaultsFromAnUnusedStore() {
    Setup screen = open();
    // Robolectric starts each test with empty shared preferences, so these are the defaults given
    // when the tags are missing.
    assertEquals("A", screen.TextBox1.Text());
    assertEquals("Scene?", screen.TextBox2.Text());
  }

  @Test
  public void confirmStoresTheTextsAndClosesTheScreen() {
    Setup screen = open();
    ((EditText) screen.TextBox1.getView()).setText("B");
    ((EditText) screen.TextBox2.getView()).setText("Scene 12");
    screen.Button1.getView().performClick();
    assertTrue(screen.isFinishing());

    // Within one test the preferences persist, so a new screen reads the texts that the first one
    // stored.
    Setup again = open();
    assertEquals("B", again.TextBox1.Text());
    assertEquals("Scene 12", again.TextBox2.Text());
  }
}
