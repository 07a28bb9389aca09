/*
 * Stores when the update check last ran, as a long in the private update preferences file. It
 * reads 0 until a time is stored.
 */
package unnamed;

import android.content.Context;

public final class UpdatePrefs {
  private static final String KEY = "last_check_time";

  public static long getLastCheckTime(Context context) {
    return context.getSharedPreferences("update", Context.MODE_PRIVATE).getLong(KEY, 0);
  }

  public static void setLastCheckTime(Context context, long time) {
    context.getSharedPreferences("update", Context.MODE_PRIVATE).edit().putLong(KEY, time).apply();
  }
}
