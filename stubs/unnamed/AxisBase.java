// Stand-in for the chart library's axis base (not served): holds the settings it is given.
package unnamed;

public class AxisBase {
  public boolean drawAxisLine = true, drawGridLines = true, drawLabels = true, granularityOn;
  public boolean forceLabels;
  public int labelCount = 6, textColor;
  public float textSize = 10f, granularity = 1f;
  public AxisValueFormatter valueFormatter;

  public void setDrawAxisLine(boolean on) { drawAxisLine = on; }
  public void setDrawGridLines(boolean on) { drawGridLines = on; }
  public void setDrawLabels(boolean on) { drawLabels = on; }
  public void setGranularityEnabled(boolean on) { granularityOn = on; }
  public void setGranularity(float value) { granularity = value; }
  public void setTextSize(float size) { textSize = size; }
  public void setTextColor(int color) { textColor = color; }
  public void setValueFormatter(AxisValueFormatter formatter) { valueFormatter = formatter; }

  public void setLabelCount(int count, boolean force) {
    // This stub stores the count unclamped, unlike the chart library, which limits it to 2 through
    // 25.
    labelCount = count;
    forceLabels = force;
  }
}
