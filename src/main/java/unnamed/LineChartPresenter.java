/*
 * Loads the daily forecast of one address through BarChartTemperaturePresenter.dailyData. It turns
 * the measure chosen by the chart type into chart points for an attached view. The type, address
 * id and screen flag all come from the arguments. The axis bounds and label count follow the
 * number of days last loaded.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.weather.DataDay;

import java.util.ArrayList;
import java.util.List;

/** Gives a line chart one measure of the stored daily forecast: x the day index, y the value. */
public class LineChartPresenter {
  private final Context context;
  private final int chartType;
  private final boolean isFromGraphsScreen;
  private long addressId;
  private List<DataDay> days = new ArrayList<>();
  private LineChartView view;

  public LineChartPresenter(Context context, Bundle args) {
    this.context = context;
    addressId = args.getLong("ADDRESS_ID");
    chartType = args.getInt("LINE_CHART_TYPE");
    isFromGraphsScreen = args.getBoolean("IS_FROM_GRAPHS_SCREEN");
  }

  public void attachView(LineChartView view) {
    this.view = view;
    loadAddress(addressId);
  }

  public void detachView() {
    view = null;
  }

  public void loadAddress(long addressId) {
    this.addressId = addressId;
    // Days are loaded before the view check, so the axis getters match this address even while
    // detached.
    days = BarChartTemperaturePresenter.dailyData(addressId);
    if (view == null) return;
    view.setChartType(chartType);
    if (days.isEmpty()) {
      view.clearChart();
      return;
    }
    List<Entry> entries = new ArrayList<>();
    // Seven days give x values 0 to 6, and getMin and getMax return exactly that span.
    for (int i = 0; i < days.size(); i++) entries.add(new Entry(i, value(days.get(i))));
    // Units go on the axis of the graphs screen; on the home pager the page title names the measure.
    view.setData(entries, ContextCompat.getColor(context, R.color.chart_line),
        ContextCompat.getColor(context, R.color.chart_fill), isFromGraphsScreen);
  }

  private float value(DataDay day) {
    // Probability and humidity are fractions shown as percents, so 0.4 gives 40. Dew point is
    // converted to the chosen unit. Type 6 and any other number chart the UV index.
    switch (chartType) {
      case 1: return (float) day.precipProbability * 100;
      case 2: return (float) day.pressure;
      case 3: return (float) day.windSpeed;
      case 4: return (float) day.humidity * 100;
      case 5: return (float) TemperatureBar.inUnit(day.dewPoint, WeatherUtils.getTemperatureUnit());
      default: return (float) day.uvIndex;
    }
  }

  public int getLabelCount() {
    return days.size();
  }

  public float getMax() {
    return days.size() - 1;
  }

  public float getMin() {
    return 0;
  }

  public boolean isDarkMode() {
    return SettingsManager.getInstance().getSettings().isDarkMode();
  }
}
