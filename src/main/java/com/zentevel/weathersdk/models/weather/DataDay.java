package com.zentevel.weathersdk.models.weather;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * One forecast point; each number is read from the JSON field of its name (0 when missing).
 * Units: time in Unix seconds, temperatures and dew point in °C, pressure in hPa, wind speed in
 * m/s, visibility in km, humidity, cloud cover and precipitation probability as fractions 0..1,
 * moon phase 0..1 from new moon through full (0.5) and back.
 */
public class DataDay {
  public long time;
  public String summary;
  public String icon;
  public double temperature;
  public double apparentTemperature;
  public double temperatureMax;
  public double temperatureMin;
  public double precipProbability;
  public double pressure;
  public double windSpeed;
  public double humidity;
  public double dewPoint;
  public double uvIndex;
  public double visibility;
  public double cloudCover;
  public double moonPhase;

  public DataDay(JSONObject o) throws JSONException {
    time = o.optLong("time");
    summary = o.optString("summary");
    icon = o.optString("icon");
    for (Field field : DataDay.class.getFields()) {
      try {
        if (field.getType() == double.class) field.setDouble(this, o.optDouble(field.getName(), 0));
      } catch (IllegalAccessException e) {
        throw new JSONException(e.toString());
      }
    }
  }
}
