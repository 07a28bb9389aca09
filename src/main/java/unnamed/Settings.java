/*
 * Reads and writes each setting straight through SPUtils' default preferences on every call, so
 * values survive restarts. Only restartRequired lives in memory.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** The settings the app reads, kept in preferences; only dark mode needs a restart. */
public class Settings {
  public boolean restartRequired;

  public boolean isRestartRequired() {
    return restartRequired;
  }

  public boolean isFahrenheit() {
    return SPUtils.getInstance().getBoolean("fahrenheit");
  }

  public void setFahrenheit(boolean fahrenheit) {
    SPUtils.getInstance().put("fahrenheit", fahrenheit);
  }

  public boolean isDarkMode() {
    return SPUtils.getInstance().getBoolean("dark_mode");
  }

  public void setDarkMode(boolean darkMode) {
    SPUtils.getInstance().put("dark_mode", darkMode);
    // Set on any dark mode write, even one that keeps the same value, and never cleared here.
    restartRequired = true;
  }

  public String getWeatherUrl() {
    // This default applies whenever no URL has been stored.
    return SPUtils.getInstance().getString("weather_url", "http://localhost:8000/forecast.json");
  }

  public void setWeatherUrl(String url) {
    SPUtils.getInstance().put("weather_url", url);
  }
}
