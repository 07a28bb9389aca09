/*
 * Event-bus message that tells radar listeners what to do, by its type.
 */
package unnamed;

public class RadarMessageEvent {
  public RadarEventType type;

  public RadarMessageEvent(RadarEventType type) {
    this.type = type;
  }
}
