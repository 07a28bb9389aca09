// Stand-in for the chart library's data point (not served).
package unnamed;

public class Entry {
  public final float x, y;

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
