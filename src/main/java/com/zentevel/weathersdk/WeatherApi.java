/*
 * Builds a query URL from the coordinates, opens an HTTP connection with 10 s connect and read
 * timeouts, and reads the whole body as UTF-8. It parses the body into a WeatherEntity and
 * disconnects in every case.
 */
package com.zentevel.weathersdk;

import com.blankj.utilcode.util.ConvertUtils;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a forecast from the weather service over HTTP; call it off the main thread. */
public final class WeatherApi {
  public static WeatherEntity fetch(String serviceUrl, double latitude, double longitude)
      throws Exception {
    // Doubles print through Double.toString, so 51.5 and -0.12 give
    // ?latitude=51.5&longitude=-0.12. serviceUrl must not already carry a query.
    URL url = new URL(serviceUrl + "?latitude=" + latitude + "&longitude=" + longitude);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setConnectTimeout(10000);
    connection.setReadTimeout(10000);
    // For an HTTP error status, getInputStream throws an IOException, which reaches the caller.
    try (InputStream in = connection.getInputStream()) {
      // A body that is not the expected JSON throws JSONException from the constructor.
      return new WeatherEntity(ConvertUtils.inputStream2String(in, "UTF-8"));
    } finally {
      connection.disconnect();
    }
  }
}
