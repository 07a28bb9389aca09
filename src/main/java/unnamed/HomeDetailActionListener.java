package unnamed;

/** Taps in the weather info list. */
public interface HomeDetailActionListener {
  void onClickDetails();
}
