/*
 * Screen contract that HomeDetailPresenter drives. On start it sets the title and radar. Whenever
 * a forecast is shown, it sets the icon, background, temperature, summaries, info rows, the
 * 24-hour and 7-day cards, and the graph time. All resource ids passed in come from the
 * presenter's tables.
 */
package unnamed;

import java.util.List;

public interface HomeDetailView {
  void updateRadar(String addressName, double latitude, double longitude);

  void showNext7Days(int bgColorResId, int weatherImageResId, String weatherDescription);

  void showNext24Hours(int bgColorResId, int weatherImageResId, String weatherDescription);

  void updateWeatherInfo();

  void openSettings();

  void setBackgroundImage(int resourceId);

  void setAddressTitle(String title);

  void setSummary(String summary);

  void setNextHourSummary(String nextHourSummary);

  void goBack();

  void setWeatherIcon(int weatherIconResId);

  void setTemperature(String temperature);

  void showDetails();

  void onWeatherInfoLoaded(List<WeatherInfoItem> list, boolean requestReload);

  void setGraphTime(long time);

  void setSummaryNextDay(String summaryNextDay);

  void setNoDataVisible(boolean visible);
}
