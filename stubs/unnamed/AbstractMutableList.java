// Stand-in for the ads SDK's mutable list base (not served): an AbstractList that stays mutable
// until t(); after that every change throws.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractMutableList<E> extends AbstractList<E> {
  private boolean mutable = true;

  public void t() {
    mutable = false;
  }

  protected void ensureIsMutable() {
    if (!mutable) throw new UnsupportedOperationException();
  }
}
