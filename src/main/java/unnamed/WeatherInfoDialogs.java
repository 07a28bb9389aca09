/*
 * Shows the weather info items in a plain alert dialog, one line each as title: value via
 * toString, with an OK button.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zentevel.weather.R;

import java.util.List;

public final class WeatherInfoDialogs {
  public static void showWeatherInfoDialog(Context context, List<WeatherInfoItem> items) {
    CharSequence[] lines = new CharSequence[items.size()];
    for (int i = 0; i < lines.length; i++) lines[i] = items.get(i).toString();
    new AlertDialog.Builder(context).setTitle(R.string.details).setItems(lines, null)
        .setPositiveButton(android.R.string.ok, null).show();
  }
}
