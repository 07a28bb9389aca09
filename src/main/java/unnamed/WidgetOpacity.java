/*
 * Keeps the widget's opacity in the private "widget" preferences under "opacity"; an unset value
 * reads as 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class WidgetOpacity {
  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("widget", Context.MODE_PRIVATE);
  }

  public static float getOpacity(Context context) {
    return prefs(context).getFloat("opacity", 1f);
  }

  /**
   * apply() saves in the background, but reads see the new value at once.
   */
  public static void setOpacity(Context context, float opacity) {
    prefs(context).edit().putFloat("opacity", opacity).apply();
  }
}
