/*
 * Turns the stored daily forecast of one address into temperature bars drawn on one shared scale.
 * It also hands the forecast itself to an attached view. The address id comes from the arguments
 * and is loaded when a view attaches. forecast and dailyData look the address up in the shared
 * repository, and the line chart presenter reuses them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.zentevel.weathersdk.models.Address;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.util.ArrayList;
import java.util.List;

public class BarChartTemperaturePresenter {
  private long addressId;
  private BarChartTemperatureView view;

  public BarChartTemperaturePresenter(Context context, Bundle args) {
    addressId = args.getLong("ADDRESS_ID");
  }

  public void attachView(BarChartTemperatureView view) {
    this.view = view;
    loadAddress(addressId);
  }

  public void detachView() {
    view = null;
  }

  public String getUnits() {
    return WeatherUtils.getTemperatureUnit();
  }

  public void loadAddress(long addressId) {
    this.addressId = addressId;
    // The id is stored before this check, so a load made while detached still takes effect once a
    // view attaches.
    if (view == null) return;
    view.setWeatherEntity(forecast(addressId));
    List<DataDay> days = dailyData(addressId);
    // One scale for all bars: the highest max is the chart's top, the lowest min its bottom.
    double hi = -Double.MAX_VALUE, lo = Double.MAX_VALUE;
    for (DataDay day : days) {
      hi = Math.max(hi, day.temperatureMax);
      lo = Math.min(lo, day.temperatureMin);
    }
    // Example: maxes 20 and 25 with mins 10 and 15 give hi 25, lo 10 and range 15, so the first
    // day gets top 5/15 and height 10/15. With no days, or with equal extremes, the range is 1,
    // which avoids dividing by zero.
    double range = hi > lo ? hi - lo : 1;
    List<TemperatureBar> bars = new ArrayList<>();
    for (DataDay day : days) {
      bars.add(new TemperatureBar(day.temperatureMax, day.temperatureMin,
          (float) ((hi - day.temperatureMax) / range),
          (float) ((day.temperatureMax - day.temperatureMin) / range)));
    }
    view.setData(bars);
  }

  static WeatherEntity forecast(long addressId) {
    Address address = AppRepositories.getInstance().getAddressRepository().getAddress(addressId);
    return address == null ? null : address.getWeatherEntity();
  }

  static List<DataDay> dailyData(long addressId) {
    WeatherEntity entity = forecast(addressId);
    // A missing address, forecast or daily block yields an empty list, never null.
    return entity == null || entity.getDaily() == null ? new ArrayList<>()
        : entity.getDaily().getData();
  }
}
