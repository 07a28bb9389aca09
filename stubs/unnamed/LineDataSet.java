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

  public void e(int color) { this.color = color; }
  public void f(int color) { fillColor = color; }
  public void d(boolean on) { drawCircles = on; }
  public void c(boolean on) { drawFilled = on; }
}
