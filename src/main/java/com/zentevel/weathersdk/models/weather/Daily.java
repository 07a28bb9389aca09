/*
 * Parses one forecast block: an optional summary and icon, plus a required data array turned into
 * DataDay objects in their JSON order.
 */
package com.zentevel.weathersdk.models.weather;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Daily {
  public String summary;
  public String icon;
  public List<DataDay> data = new ArrayList<>();

  public Daily(JSONObject object) throws JSONException {
    // optString gives an empty string when the key is missing.
    summary = object.optString("summary");
    icon = object.optString("icon");
    // A missing data array throws JSONException.
    JSONArray array = object.getJSONArray("data");
    for (int i = 0; i < array.length(); i++) data.add(new DataDay(array.getJSONObject(i)));
  }

  public List<DataDay> getData() {
    return data;
  }
}
