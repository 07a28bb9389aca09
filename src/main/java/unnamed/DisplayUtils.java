/*
 * Converts density-independent pixels to pixels using the system display density.
 */
package unnamed;

import android.content.res.Resources;

public final class DisplayUtils {
  public static float dpToPx(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
