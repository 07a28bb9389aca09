// Stand-in for the chart library's line data (not served): the data sets a chart draws.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineData {
  public final List<LineDataSet> dataSets = new ArrayList<>();
  public boolean drawValues = true, highlight = true;

  public LineData(LineDataSet... sets) {
    Collections.addAll(dataSets, sets);
  }

  public void setDrawValues(boolean on) { drawValues = on; }
  public void setHighlightEnabled(boolean on) { highlight = on; }
}
