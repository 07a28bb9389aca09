/*
 * Receives the chart type, then either points with line and fill colours, or a clear.
 */
package unnamed;

import java.util.List;

public interface LineChartView {
  void setChartType(int chartType);

  void setData(List<Entry> data, int color, int colorMultiLine, boolean isShowUnit);

  void clearChart();
}
