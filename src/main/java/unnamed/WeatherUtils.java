/*
 * Small helpers the screens share. The background colour follows the dark mode setting, and the
 * temperature unit follows the Fahrenheit setting. Widgets are asked to update by a broadcast
 * limited to this package.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zentevel.weather.R;

import java.util.Collections;
import java.util.List;

public final class WeatherUtils {
  public static int getBackgroundResId() {
    return SettingsManager.getInstance().getSettings().isDarkMode() ? R.color.bg_dark
        : R.color.bg_light;
  }

  public static void applyBackgroundColor(View view, int colorResId) {
    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorResId));
  }

  /** Fills an empty list with the card pictures, then gives the one for that position. */
  public static int pickBackgroundImage(List<Integer> imageIds, int position) {
    // Filling the caller's list caches the pictures there. Positions wrap, so with two images,
    // position 5 gives 5 % 2 = 1, the second image.
    if (imageIds.isEmpty()) Collections.addAll(imageIds, R.drawable.bg_card_0, R.drawable.bg_card_1);
    return imageIds.get(position % imageIds.size());
  }

  public static void loadBackgroundImage(Context context, int imageResId, int placeholderResId,
      ImageView target) {
    // The placeholder also stands in when loading fails.
    ImageLoader.with(context).load(imageResId).apply(new ImageOptions().placeholder(placeholderResId)
        .error(placeholderResId)).into(target);
  }

  public static String getTemperatureUnit() {
    return SettingsManager.getInstance().getSettings().isFahrenheit() ? "°F" : "°C";
  }

  public static boolean isEmpty(List<?> list) {
    return list == null || list.isEmpty();
  }

  public static void updateWidgets(Context context) {
    // setPackage keeps the broadcast to this app's own receivers.
    context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setPackage(context.getPackageName()));
  }
}
