// Stand-in for the radar library's full-screen radar (not served): an AmberRadarView at the place given.
package com.myweather.radar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RadarActivity extends Activity {
  public AmberRadarView radarView;

  public static void start(Context context, String addressName, double latitude, double longitude) {
    context.startActivity(new Intent(context, RadarActivity.class).putExtra("name", addressName)
        .putExtra("latitude", latitude).putExtra("longitude", longitude));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    radarView = new AmberRadarView(this, null);
    Intent intent = getIntent();
    radarView.setLocation(intent.getStringExtra("name"), intent.getDoubleExtra("latitude", 0),
        intent.getDoubleExtra("longitude", 0));
    setContentView(radarView);
  }
}
