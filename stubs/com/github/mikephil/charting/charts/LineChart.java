// Stand-in for the chart library's LineChart view (not served): holds its settings and data and
// draws each data set as a plain line inside the viewport offsets; no axes, labels, touch or no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import unnamed.Entry;
import unnamed.Legend;
import unnamed.LineData;
import unnamed.LineDataSet;
import unnamed.XAxis;
import unnamed.YAxis;

public class LineChart extends View {
  public final XAxis xAxis = new XAxis();
  public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
  public final Legend legend = new Legend();
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public LineData data;
  public String description, noDataText = "No data";
  public boolean drag, scale, pinchZoom, touch, gridBackground, dragDeceleration;
  public float left, top, right, bottom;

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    paint.setStyle(Paint.Style.STROKE);
  }

  public XAxis getXAxis() { return xAxis; }
  public YAxis getAxisLeft() { return axisLeft; }
  public YAxis getAxisRight() { return axisRight; }
  public Legend getLegend() { return legend; }
  public void setDescription(String text) { description = text; }
  public void setDragEnabled(boolean on) { drag = on; }
  public void setScaleEnabled(boolean on) { scale = on; }
  public void setPinchZoom(boolean on) { pinchZoom = on; }
  public void setTouchEnabled(boolean on) { touch = on; }
  public void setDrawGridBackground(boolean on) { gridBackground = on; }
  public void setDragDecelerationEnabled(boolean on) { dragDeceleration = on; }
  public void setNoDataText(String text) { noDataText = text; }

  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /** Takes the data and from it the left axis range (its minimum only when none was set). */
  public void setData(LineData data) {
    this.data = data;
    // The axis top is the largest y and, without a custom minimum, the bottom is the smallest y,
    // with no padding, unlike MPAndroidChart, which pads both ends by a default percentage and
    // keeps a custom maximum.
    axisLeft.max = -Float.MAX_VALUE;
    float min = Float.MAX_VALUE;
    // A null argument throws here, whereas MPAndroidChart's setData accepts null and leaves the
    // chart empty.
    for (LineDataSet set : data.dataSets) {
      for (Entry entry : set.entries) {
        min = Math.min(min, entry.y);
        axisLeft.max = Math.max(axisLeft.max, entry.y);
      }
    }
    if (!axisLeft.customMin) axisLeft.min = min;
  }

  /** Removes the data sets. */
  public void clearValues() {
    if (data != null) data.dataSets.clear();
    invalidate();
  }

  /** Drops the data. */
  public void clear() {
    data = null;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    if (data == null) return;
    float w = getWidth() - left - right, h = getHeight() - top - bottom;
    float range = Math.max(axisLeft.max - axisLeft.min, 1e-3f);
    for (LineDataSet set : data.dataSets) {
      Path path = new Path();
      List<Entry> entries = set.entries;
      float x0 = entries.isEmpty() ? 0 : entries.get(0).x;
      float span = entries.isEmpty() ? 1 : Math.max(entries.get(entries.size() - 1).x - x0, 1e-3f);
      for (Entry entry : entries) {
        float x = left + (entry.x - x0) / span * w;
        float y = top + h - (entry.y - axisLeft.min) / range * h;
        if (entry == entries.get(0)) path.moveTo(x, y);
        else path.lineTo(x, y);
      }
      paint.setColor(set.color);
      canvas.drawPath(path, paint);
    }
  }
}
