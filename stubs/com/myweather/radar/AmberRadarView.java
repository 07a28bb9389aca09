// Stand-in for the radar library's map view (a map renderer and its server, not served): it shows the
// place it was given on a plain background and counts its refreshes.
package com.myweather.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class AmberRadarView extends View {
  public String addressName;
  public double latitude;
  public double longitude;
  public boolean running = true;
  public int refreshCount;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AmberRadarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.rgb(38, 70, 83));
    paint.setColor(Color.WHITE);
    paint.setTextSize(14 * getResources().getDisplayMetrics().density);
  }

  public void setLocation(String addressName, double latitude, double longitude) {
    this.addressName = addressName;
    this.latitude = latitude;
    this.longitude = longitude;
    invalidate();
  }

  public void pause() {
    running = false;
  }

  public void resume() {
    running = true;
  }

  public void stop() {
    running = false;
  }

  public void refresh() {
    refreshCount++;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (addressName == null) return;
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 8, paint);
    canvas.drawText(addressName, 16, paint.getTextSize() * 1.5f, paint);
    canvas.drawText(String.format(Locale.US, "%.4f, %.4f", latitude, longitude), 16,
        paint.getTextSize() * 3, paint);
  }
}
