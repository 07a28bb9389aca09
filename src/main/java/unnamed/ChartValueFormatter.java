package unnamed;

import android.content.Context;

import com.zentevel.weather.R;

import java.text.DecimalFormat;

/**
 * Labels the value axis of a line chart of type 1..6 (GraphsFragment's numbers): at most one
 * decimal, followed by the measure's unit when isShowUnit.
 */
public class ChartValueFormatter implements AxisValueFormatter {
  private final DecimalFormat format = new DecimalFormat("0.#");
  private final String unit;

  public ChartValueFormatter(int chartType, Context context, boolean isShowUnit) {
    // Dew point (5) follows the temperature setting; the other units are fixed.
    unit = !isShowUnit ? "" : chartType == 5 ? WeatherUtils.getTemperatureUnit()
        : context.getResources().getStringArray(R.array.chart_units)[chartType - 1];
  }

  @Override public String getFormattedValue(float value, AxisBase axis) {
    return format.format(value) + unit;
  }
}
