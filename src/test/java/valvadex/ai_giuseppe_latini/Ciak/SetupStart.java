package valvadex.ai_giuseppe_latini.Ciak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with the manifest's launcher activity in Robolectric as the
 * host, and prints what the screen shows. Not a test: run it by name (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class SetupStart {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // This is null if the manifest names no launcher activity, and the next line then throws
    // NullPointerException.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start and resume, so the form has built its components before anything
    // is printed.
    Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println("title: " + screen.getTitle());
    print(screen.findViewById(android.R.id.content));
  }

  private static void print(View view) {
    if (view instanceof TextView) {
      // Button and EditText both extend TextView, so they are told apart inside this branch.
      String kind = view instanceof Button ? "button" : view instanceof EditText ? "text box" : "label";
      System.out.println(kind + ": " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
    }
  }
}
