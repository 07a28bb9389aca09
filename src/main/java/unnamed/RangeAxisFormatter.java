package unnamed;

/** Labels the x axis (day indexes) with day numbers from 1 within [min, max], nothing outside. */
public class RangeAxisFormatter implements AxisValueFormatter {
  private final float max;
  private final float min;

  public RangeAxisFormatter(float max, float min) {
    this.max = max;
    this.min = min;
  }

  @Override public String getFormattedValue(float value, AxisBase axis) {
    return value < min || value > max ? "" : String.valueOf(Math.round(value - min) + 1);
  }
}
