/*
 * Kinds of radar event sent on the event bus; refresh is the only one.
 */
package unnamed;

public enum RadarEventType {
  REFRESH_RADAR
}
