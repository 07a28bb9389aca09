// Stand-in for the chart library's axis base (not served): holds the settings it is given.
package unnamed;

public class AxisBase {
  public boolean drawAxisLine = true, drawGridLines = true, drawLabels = true, granularityOn;
  public boolean forceLabels;
  public int labelCount = 6, textColor;
  public float textSize = 10f, granularity = 1f;
  public AxisValueFormatter valueFormatter;

  public void c(boolean on) { drawAxisLine = on; }
  public void d(boolean on) { drawGridLines = on; }
  public void e(boolean on) { drawLabels = on; }
  public void b(boolean on) { granularityOn = on; }
  public void c(float value) { granularity = value; }
  public void a(float size) { textSize = size; }
  public void a(int color) { textColor = color; }
  public void setValueFormatter(AxisValueFormatter formatter) { valueFormatter = formatter; }

  public void setLabelCount(int count, boolean force) {
    labelCount = count;
    forceLabels = force;
  }
}
