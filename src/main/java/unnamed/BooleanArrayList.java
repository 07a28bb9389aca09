/*
 * Stores booleans unboxed in a primitive array whose first size slots hold the elements, with
 * spare capacity after them. The boxed List methods run through the index checks and the unboxed
 * insert, and System.arraycopy shifts the elements. Each insert, remove, removeRange and bulk
 * addAll increments modCount. addAll copies arrays directly only when the source is another
 * BooleanArrayList; other collections go to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbbt;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link zzbbt} backed by a growable array.
 */
public final class BooleanArrayList extends AbstractMutableList<Boolean> implements zzbbt, RandomAccess {

  /**
   * Backing storage; slots at index size and beyond are spare capacity, not list elements.
   */
  public boolean[] values;
  /**
   * Count of leading slots of values that hold elements.
   */
  public int size;

  static {
    new BooleanArrayList().t();
  }

  public BooleanArrayList() {
    // Starts with capacity 10 and no elements, so the first ten appends need no reallocation.
    this(new boolean[10], 0);
  }

  /**
   * Wraps the given array, of which the first {@code size} values are in use.
   */
  public BooleanArrayList(boolean[] other, int size) {
    // The array is used directly, not copied, so later writes through the caller's reference show
    // up in this list.
    values = other;
    this.size = size;
  }

  @Override
  public final zzbbt d(int i) {
    // Returns a copy with capacity i holding the same elements; less room than size would drop
    // elements, so it is refused.
    if (i < size) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList(Arrays.copyOf(values, i), size);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BooleanArrayList)) {
      return super.equals(o);
    }
    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    final boolean[] arr = other.values;
    // Only the first size slots are compared; spare capacity is ignored.
    for (int i = 0; i < size; i++) {
      if (values[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // The same 31-based fold as List.hashCode, with each element passed through zzbbq.a.
      result = (result * 31) + zzbbq.a(values[i]);
    }
    return result;
  }

  @Override
  public final boolean addAll(Collection<? extends Boolean> collection) {
    ensureIsMutable();

    zzbbq.a(collection);

    // Only another BooleanArrayList gets the bulk array copy; any other collection falls back to
    // the superclass.
    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Room left before Integer.MAX_VALUE, checked before adding so size + list.size cannot
    // overflow: size MAX-3 with 5 more gives 3 < 5 and throws.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the combined size, unlike the 1.5x growth in insert.
    if (newSize > values.length) {
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final void add(int index, Boolean element) {
    insert(index, element);
  }

  /**
   * Like {@link #add(int, Boolean)} but more efficient in that it doesn't box the element.
   */
  public final void insert(int index, boolean element) {
    ensureIsMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // When the array is full, insert reallocates and copies in two pieces, so the gap at index is
    // opened during the copy.
    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      boolean[] n = new boolean[length];

      // Copy the first part directly
      System.arraycopy(values, 0, n, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(values, index, n, index + 1, size - index);
      values = n;
    }

    values[index] = element;
    size++;
    modCount++;
  }

  /**
   * Appends the element without boxing it.
   */
  public final void addBoolean(boolean element) {
    // Appending is an insert at index size, which the bounds check in insert allows.
    insert(size, element);
  }

  public final void ensureIndexInRange(int index) {
    // Valid element indices are 0 to size-1; insert has its own check that also accepts size.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public final Boolean remove(int index) {
    ensureIsMutable();

    ensureIndexInRange(index);
    boolean value = values[index];
    // Removing the last element needs no shift; the old slot past size is left as it was.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final boolean remove(Object o) {
    ensureIsMutable();

    for (int i = 0; i < size; i++) {
      // Boxes each stored value to compare it; only the first match is removed.
      if (o.equals(values[i])) {
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();

    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Slides the tail from toIndex down to fromIndex: with size 8 and the range [2,5), 3 elements
    // move and size becomes 5.
    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  @Override
  public final Boolean set(int index, Boolean element) {
    // Unboxing happens before the mutability and index checks, so a null element fails first.
    boolean newValue = element;
    ensureIsMutable();
    ensureIndexInRange(index);
    boolean previousValue = values[index];
    values[index] = newValue;
    return previousValue;
  }

  @Override
  public final Boolean get(int index) {
    ensureIndexInRange(index);
    return values[index];
  }


  @Override
  public final int size() {
    return size;
  }
}
