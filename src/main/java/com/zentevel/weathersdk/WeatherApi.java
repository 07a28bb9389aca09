package com.zentevel.weathersdk;

import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a forecast from the weather service over HTTP; call it off the main thread. */
public final class WeatherApi {
  public static WeatherEntity fetch(String serviceUrl, double latitude, double longitude)
      throws Exception {
    URL url = new URL(serviceUrl + "?latitude=" + latitude + "&longitude=" + longitude);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setConnectTimeout(10000);
    connection.setReadTimeout(10000);
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
      return new WeatherEntity(out.toString("UTF-8"));
    } finally {
      connection.disconnect();
    }
  }
}
