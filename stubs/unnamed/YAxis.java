// Stand-in for the chart library's value axis (not served): holds its grid look and its range,
// which the chart takes from its data unless a minimum was set.
package unnamed;

import android.graphics.DashPathEffect;

public class YAxis extends AxisBase {
  public DashPathEffect gridDash;
  public int gridColor;
  public float min, max;
  public boolean customMin;

  public void setGridDashedLine(DashPathEffect effect) { gridDash = effect; }
  public void setGridColor(int color) { gridColor = color; }
  public float getAxisMinimum() { return min; }

  public void setAxisMinimum(float min) {
    this.min = min;
    customMin = true;
  }
}
