// Stand-in for the chart library's axis value formatter type (not served).
package unnamed;

public interface AxisValueFormatter {
  String getFormattedValue(float value, AxisBase axis);
}
