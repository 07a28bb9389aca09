/*
 * Parses a full forecast response. The timezone, currently, hourly and daily keys are all
 * required, and any missing one throws JSONException. The hourly and daily blocks share the Daily
 * type, and each contains a list of DataDay points.
 */
package com.zentevel.weathersdk.models.weather;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherEntity {
  /**
   * A zone id that the forecast screens use to show times local to the address.
   */
  public String timezone;
  public DataDay currently;
  /**
   * Hourly points use the same Daily type as the daily block; ForecastFragment reads temperature
   * from them instead of max and min.
   */
  public Daily hourly;
  public Daily daily;

  public WeatherEntity(String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    timezone = object.getString("timezone");
    currently = new DataDay(object.getJSONObject("currently"));
    hourly = new Daily(object.getJSONObject("hourly"));
    daily = new Daily(object.getJSONObject("daily"));
  }

  public String getTimezone() {
    return timezone;
  }

  public DataDay getCurrently() {
    return currently;
  }

  public Daily getHourly() {
    return hourly;
  }

  public Daily getDaily() {
    return daily;
  }
}
