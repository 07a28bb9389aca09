/*
 * Drives the detail screen of one stored address. It reads the address id from the arguments,
 * looks the address up in the shared repository on each call, and shows its forecast on the
 * attached view. A cached forecast is shown directly. Otherwise, or on refresh, a background
 * thread fetches one and posts the result to the main looper, where it is saved on the address and
 * shown. showWeather also rebuilds the info rows and picks icon, background and card colour from
 * the forecast's icon names.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zentevel.weather.R;
import com.zentevel.weathersdk.WeatherApi;
import com.zentevel.weathersdk.models.Address;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.Daily;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeDetailPresenter {
  /**
   * Null while detached, and every view call checks it first.
   */
  public HomeDetailView view;
  public long addressId;
  /**
   * Cleared and refilled by each showWeather call; getWeatherInfoItems hands out this same list.
   */
  public final List<WeatherInfoItem> weatherInfoItems = new ArrayList<>();
  /**
   * ICONS, BACKGROUNDS and CARD_COLORS must keep one order (clear day, clear night, wet, cloudy)
   * because pick indexes all three the same way.
   */
  private static final int[] ICONS = {R.drawable.ic_sun, R.drawable.ic_night, R.drawable.ic_rain,
      R.drawable.ic_cloud};
  private static final int[] BACKGROUNDS = {R.drawable.bg_sun, R.drawable.bg_night,
      R.drawable.bg_rain, R.drawable.bg_cloud};
  private static final int[] CARD_COLORS = {R.color.card_sun, R.color.card_night,
      R.color.card_rain, R.color.card_cloud};

  public HomeDetailPresenter(Context context) {
  }

  public void readArguments(Bundle args) {
    // Without arguments the id stays 0, which the repository never assigns, so lookups find
    // nothing and the loaders return early.
    if (args != null) addressId = args.getLong("WEATHER_DETAIL_DATA");
  }

  public void attachView(HomeDetailView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public long getAddressId() {
    return addressId;
  }

  private Address getAddress() {
    return AppRepositories.getInstance().getAddressRepository().getAddress(addressId);
  }

  public void start() {
    Address address = getAddress();
    if (view != null && address != null) {
      view.setAddressTitle(address.getAddressName());
      view.updateRadar(address.getAddressName(), address.getLatitude(), address.getLongitude());
    }
  }

  public void loadWeatherData() {
    Address address = getAddress();
    if (address == null) return;
    if (address.getWeatherEntity() == null) refreshWeatherData();
    else showWeather(address.getWeatherEntity());
  }

  public void updateWeatherData() {
    if (view != null) view.updateWeatherInfo();
  }

  /** Fetches the forecast anew off the main thread and shows it; the radar refreshes too. */
  public void refreshWeatherData() {
    final Address address = getAddress();
    if (address == null) return;
    // The radar refresh is posted before the fetch starts and does not wait for it.
    EventBus.getDefault().post(new RadarMessageEvent(RadarEventType.REFRESH_RADAR));
    final String url = SettingsManager.getInstance().getSettings().getWeatherUrl();
    final Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      WeatherEntity weather;
      try {
        weather = WeatherApi.fetch(url, address.getLatitude(), address.getLongitude());
      } catch (Exception e) {
        weather = null;
      }
      final WeatherEntity result = weather;
      // The address is updated and the view touched only on the main thread. If no forecast was
      // ever fetched, showWeather gets null and returns right after setNoDataVisible.
      main.post(() -> {
        if (result != null) address.weatherEntity = result;
        showWeather(address.getWeatherEntity());
      });
    }).start();
  }

  public boolean hasWeatherData() {
    Address address = getAddress();
    return address != null && address.getWeatherEntity() != null;
  }

  public List<WeatherInfoItem> getWeatherInfoItems() {
    return weatherInfoItems;
  }

  public void onTitleClick() {
    if (view != null) view.showDetails();
  }

  public void deleteAddress() {
    AppRepositories.getInstance().getAddressRepository().deleteAddress(addressId);
    if (view != null) view.goBack();
  }

  public void onSettingsChanged() {
    loadWeatherData();
  }

  public void showWeather(WeatherEntity weather) {
    if (view == null) return;
    view.setNoDataVisible(weather != null);
    if (weather == null) return;
    // The currently, hourly and daily blocks must be present, because they are read without null
    // checks.
    DataDay now = weather.getCurrently();
    view.setWeatherIcon(pick(now.icon, ICONS));
    view.setBackgroundImage(pick(now.icon, BACKGROUNDS));
    // Shown rounded in the chosen unit, without its sign. In Fahrenheit, 21.6 °C becomes 21.6 ×
    // 1.8 + 32 = 70.88, shown as 71.
    view.setTemperature(formatTemperature(now.temperature));
    view.setSummary(now.summary);
    view.setNextHourSummary(nextSummary(weather.getHourly()));
    view.setSummaryNextDay(nextSummary(weather.getDaily()));
    String unit = WeatherUtils.getTemperatureUnit();
    weatherInfoItems.clear();
    add("Feels like", formatTemperature(now.apparentTemperature) + unit);
    // Fractions become rounded percents: a humidity of 0.634 shows as 63%.
    add("Humidity", Math.round(now.humidity * 100) + "%");
    add("Precipitation", Math.round(now.precipProbability * 100) + "%");
    // Locale.US keeps a dot as the decimal mark whatever the device locale, so 3.27 shows as 3.3
    // m/s.
    add("Wind", format("%.1f m/s", now.windSpeed));
    add("Pressure", format("%.0f hPa", now.pressure));
    add("Dew point", formatTemperature(now.dewPoint) + unit);
    add("UV index", format("%.0f", now.uvIndex));
    add("Visibility", format("%.1f km", now.visibility));
    add("Cloud cover", Math.round(now.cloudCover * 100) + "%");
    view.onWeatherInfoLoaded(weatherInfoItems, false);
    Daily hours = weather.getHourly();
    Daily days = weather.getDaily();
    view.showNext24Hours(pick(hours.icon, CARD_COLORS), pick(hours.icon, ICONS), hours.summary);
    view.showNext7Days(pick(days.icon, CARD_COLORS), pick(days.icon, ICONS), days.summary);
    view.setGraphTime(now.time);
  }

  /** The summary of the block's second point (the next hour or day), else the block's own. */
  private static String nextSummary(Daily block) {
    // An hourly block with 48 points gives the second point's summary. With one point or none, it
    // gives the block's own summary.
    return block.getData().size() > 1 ? block.getData().get(1).summary : block.summary;
  }

  public static String formatTemperature(double celsius) {
    return String.valueOf(Math.round(TemperatureBar.inUnit(celsius, WeatherUtils.getTemperatureUnit())));
  }

  private void add(String title, String value) {
    weatherInfoItems.add(new WeatherInfoItem(title, value));
  }

  private static String format(String pattern, double value) {
    return String.format(Locale.US, pattern, value);
  }

  /** Sorts the forecast's icon names into clear day, clear night, wet (rain, snow, sleet), cloudy. */
  private static int pick(String icon, int[] ids) {
    // String.valueOf turns a null icon into the text null, which falls to the cloudy default
    // instead of throwing.
    switch (String.valueOf(icon)) {
      case "clear-day": return ids[0];
      case "clear-night": return ids[1];
      case "rain": case "snow": case "sleet": return ids[2];
      default: return ids[3];
    }
  }
}
