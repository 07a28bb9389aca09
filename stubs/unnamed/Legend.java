// Stand-in for the chart library's legend (not served).
package unnamed;

public class Legend {
  public boolean enabled = true;

  public void setEnabled(boolean on) { enabled = on; }
}
