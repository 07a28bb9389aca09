/*
 * Logs a throwable at error level under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
  public static void error(Throwable throwable) {
    Log.e("Weather", "Failed", throwable);
  }
}
