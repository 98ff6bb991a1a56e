// Stand-in for the component runtime's RetValManager, written for this project's stubs/: the
// live-testing channel it reports to has no host here, so errors go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
