/*
 * Receives from BarChartTemperaturePresenter the address's forecast and the bars to draw.
 */
package unnamed;

import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.util.List;

public interface BarChartTemperatureView {
  void setWeatherEntity(WeatherEntity weatherEntity);

  void setData(List<TemperatureBar> temperatureBars);
}
