// Stand-in for the chart library's line data set (not served): its points and look.
package unnamed;

import java.util.List;

public class LineDataSet {
  public final List<Entry> entries;
  public final String label;
  public int color, fillColor;
  public boolean drawCircles = true, drawFilled;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public void setColor(int color) { this.color = color; }
  public void setFillColor(int color) { fillColor = color; }
  public void setDrawCircles(boolean on) { drawCircles = on; }
  public void setDrawFilled(boolean on) { drawFilled = on; }
}
