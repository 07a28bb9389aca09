package com.zentevel.weathersdk.models.weather;

import org.json.JSONObject;

/**
 * One forecast point. Units: time in Unix seconds, temperatures and dew point in °C, pressure in
 * hPa, wind speed in m/s, visibility in km, humidity, cloud cover and precipitation probability as
 * fractions 0..1, moon phase 0..1 from new moon through full (0.5) and back.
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

  public DataDay(JSONObject o) {
    time = o.optLong("time");
    summary = o.optString("summary");
    icon = o.optString("icon");
    temperature = o.optDouble("temperature", 0);
    apparentTemperature = o.optDouble("apparentTemperature", temperature);
    temperatureMax = o.optDouble("temperatureMax", temperature);
    temperatureMin = o.optDouble("temperatureMin", temperature);
    precipProbability = o.optDouble("precipProbability", 0);
    pressure = o.optDouble("pressure", 0);
    windSpeed = o.optDouble("windSpeed", 0);
    humidity = o.optDouble("humidity", 0);
    dewPoint = o.optDouble("dewPoint", 0);
    uvIndex = o.optDouble("uvIndex", 0);
    visibility = o.optDouble("visibility", 0);
    cloudCover = o.optDouble("cloudCover", 0);
    moonPhase = o.optDouble("moonPhase", 0);
  }
}
