/*
 * Plain holder for a named place: its coordinates, an id, and its latest forecast. The constructor
 * sets only the name and coordinates.
 */
package com.zentevel.weathersdk.models;

import com.zentevel.weathersdk.models.weather.WeatherEntity;

public class Address {
  /**
   * Not set by the constructor, so it stays 0 until assigned.
   */
  public long id;
  public String addressName;
  public double latitude;
  public double longitude;
  /**
   * Null until a forecast is stored; ForecastFragment treats null as no data.
   */
  public WeatherEntity weatherEntity;

  public Address(String addressName, double latitude, double longitude) {
    this.addressName = addressName;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public long getId() {
    return id;
  }

  public String getAddressName() {
    return addressName;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public WeatherEntity getWeatherEntity() {
    return weatherEntity;
  }
}
