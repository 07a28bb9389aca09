package unnamed;

/** Posted on the event bus to act on the radar view. */
public class RadarMessageEvent {
  public RadarEventType type;

  public RadarMessageEvent(RadarEventType type) {
    this.type = type;
  }
}
