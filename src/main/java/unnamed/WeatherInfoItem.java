/*
 * One titled value of the weather details; toString joins the two as title: value.
 */
package unnamed;

public class WeatherInfoItem {
  public String title;
  public String value;

  public WeatherInfoItem(String title, String value) {
    this.title = title;
    this.value = value;
  }

  @Override public String toString() {
    return title + ": " + value;
  }
}
