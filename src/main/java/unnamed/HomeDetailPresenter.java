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

/** Fills the home detail screen from the stored address and its forecast. */
public class HomeDetailPresenter {
  public Context context;
  public HomeDetailView view;
  public long addressId;
  public final List<WeatherInfoItem> weatherInfoItems = new ArrayList<>();

  public HomeDetailPresenter(Context context) {
    this.context = context;
  }

  public void readArguments(Bundle args) {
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

  public Address getAddress() {
    return AppRepositories.getInstance().getAddressRepository().getAddress(addressId);
  }

  public void start() {
    Address address = getAddress();
    if (view != null && address != null) {
      view.setAddressTitle(address.getAddressName());
      view.updateRadar(address.getAddressName(), address.getLatitude(), address.getLongitude());
    }
  }

  /** Shows the stored forecast, or fetches one when there is none. */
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

  /** Shows the stored forecast again, in the units now set. */
  public void onSettingsChanged() {
    loadWeatherData();
  }

  public void showWeather(WeatherEntity weather) {
    if (view == null) return;
    view.setNoDataVisible(weather != null);
    if (weather == null) return;
    DataDay now = weather.getCurrently();
    view.setWeatherIcon(getWeatherIcon(now.icon));
    view.setBackgroundImage(getBackgroundImage(now.icon));
    view.setTemperature(formatTemperature(now.temperature));
    view.setSummary(now.summary);
    view.setNextHourSummary(nextSummary(weather.getHourly()));
    view.setSummaryNextDay(nextSummary(weather.getDaily()));
    weatherInfoItems.clear();
    weatherInfoItems.add(new WeatherInfoItem("Feels like",
        formatTemperature(now.apparentTemperature) + WeatherUtils.getTemperatureUnit()));
    weatherInfoItems.add(new WeatherInfoItem("Humidity", percent(now.humidity)));
    weatherInfoItems.add(new WeatherInfoItem("Precipitation", percent(now.precipProbability)));
    weatherInfoItems.add(new WeatherInfoItem("Wind", format("%.1f m/s", now.windSpeed)));
    weatherInfoItems.add(new WeatherInfoItem("Pressure", format("%.0f hPa", now.pressure)));
    weatherInfoItems.add(new WeatherInfoItem("Dew point",
        formatTemperature(now.dewPoint) + WeatherUtils.getTemperatureUnit()));
    weatherInfoItems.add(new WeatherInfoItem("UV index", format("%.0f", now.uvIndex)));
    weatherInfoItems.add(new WeatherInfoItem("Visibility", format("%.1f km", now.visibility)));
    weatherInfoItems.add(new WeatherInfoItem("Cloud cover", percent(now.cloudCover)));
    view.onWeatherInfoLoaded(weatherInfoItems, false);
    Daily hourly = weather.getHourly();
    view.showNext24Hours(getCardColor(hourly.icon), getWeatherIcon(hourly.icon), hourly.summary);
    Daily daily = weather.getDaily();
    view.showNext7Days(getCardColor(daily.icon), getWeatherIcon(daily.icon), daily.summary);
    view.setGraphTime(now.time);
  }

  /** The summary of the block's second point (the next hour or day), else the block's own. */
  public static String nextSummary(Daily block) {
    return block.getData().size() > 1 ? block.getData().get(1).summary : block.summary;
  }

  /** A temperature given in °C, rounded, in the unit that is set. */
  public static String formatTemperature(double celsius) {
    boolean fahrenheit = SettingsManager.getInstance().getSettings().isFahrenheit();
    return String.valueOf(Math.round(fahrenheit ? celsius * 9 / 5 + 32 : celsius));
  }

  public static String percent(double fraction) {
    return Math.round(fraction * 100) + "%";
  }

  public static String format(String pattern, double value) {
    return String.format(Locale.US, pattern, value);
  }

  public static int getWeatherIcon(String icon) {
    return pick(icon, R.drawable.ic_sun, R.drawable.ic_night, R.drawable.ic_rain, R.drawable.ic_cloud);
  }

  public static int getBackgroundImage(String icon) {
    return pick(icon, R.drawable.bg_sun, R.drawable.bg_night, R.drawable.bg_rain, R.drawable.bg_cloud);
  }

  public static int getCardColor(String icon) {
    return pick(icon, R.color.card_sun, R.color.card_night, R.color.card_rain, R.color.card_cloud);
  }

  /** Sorts the forecast's icon names into clear day, clear night, wet (rain, snow, sleet) or cloudy. */
  public static int pick(String icon, int clearDay, int clearNight, int wet, int cloudy) {
    if ("clear-day".equals(icon)) return clearDay;
    if ("clear-night".equals(icon)) return clearNight;
    if ("rain".equals(icon) || "snow".equals(icon) || "sleet".equals(icon)) return wet;
    return cloudy;
  }
}
