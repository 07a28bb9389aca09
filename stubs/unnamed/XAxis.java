// Stand-in for the chart library's x axis (not served): holds where its labels go.
package unnamed;

public class XAxis extends AxisBase {
  public enum XAxisPosition { BOTTOM }

  public XAxisPosition position;

  public void setPosition(XAxisPosition position) { this.position = position; }
}
