/*
 * Callback that the weather info rows call when any row is tapped.
 */
package unnamed;

public interface HomeDetailActionListener {
  void onClickDetails();
}
