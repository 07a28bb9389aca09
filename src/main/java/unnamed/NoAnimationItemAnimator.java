package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Item changes show at once, without animation. */
public class NoAnimationItemAnimator extends DefaultItemAnimator {
  public NoAnimationItemAnimator() {
    setSupportsChangeAnimations(false);
    setAddDuration(0);
    setRemoveDuration(0);
    setMoveDuration(0);
    setChangeDuration(0);
  }
}
