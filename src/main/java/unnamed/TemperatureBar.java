package unnamed;

/**
 * One day's bar: its max and min (°C), and where it sits as fractions of the chart height: top is
 * the gap above the bar, height the bar itself.
 */
public class TemperatureBar {
  public final double max;
  public final double min;
  public final float top;
  public final float height;

  public TemperatureBar(double max, double min, float top, float height) {
    this.max = max;
    this.min = min;
    this.top = top;
    this.height = height;
  }

  public static double inUnit(double celsius, String units) {
    return "°F".equals(units) ? celsius * 1.8 + 32 : celsius;
  }
}
