/*
 * Item animator that turns off change animations and sets the add, remove, move and change
 * durations to zero.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class NoAnimationItemAnimator extends DefaultItemAnimator {
  public NoAnimationItemAnimator() {
    setSupportsChangeAnimations(false);
    setAddDuration(0);
    setRemoveDuration(0);
    setMoveDuration(0);
    setChangeDuration(0);
  }
}
