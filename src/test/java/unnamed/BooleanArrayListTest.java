/*
 * Exercises BooleanArrayList as a java.util.List of Booleans, covering inserts, sets, removal by
 * index, value and range, bulk adds, growth, equality and hashing against a plain list, and index
 * errors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class BooleanArrayListTest {
  @Test
  public void editsGrowsCopiesAndFreezes() {
    BooleanArrayList list = new BooleanArrayList();
    for (int i = 0; i < 10; i++) list.add(i % 2 == 0);
    list.add(0, false);
    // After eleven elements, the backing array is expected to hold 16 slots.
    assertEquals(16, list.values.length);
    assertEquals(false, list.get(0));
    // set returns the old value, and index 1 held the first true that was added.
    assertEquals(true, list.set(1, false));
    assertEquals(false, list.remove(0));
    // Removes only the first true, not every one.
    assertTrue(list.remove(Boolean.TRUE));
    // The end is exclusive: removing 0 to 5 from false, false, false, true, false, true, false,
    // true, false leaves true, false, true, false.
    list.removeRange(0, 5);
    BooleanArrayList other = new BooleanArrayList();
    other.addBoolean(true);
    list.addAll(other);
    assertEquals(Arrays.asList(true, false, true, false, true), list);
    // The list equals a plain list with the same elements and has the same hash, as the List
    // contract requires.
    assertEquals(Arrays.asList(true, false, true, false, true).hashCode(), list.hashCode());

    BooleanArrayList copy = (BooleanArrayList) list.d(20);
    assertEquals(20, copy.values.length);
    assertEquals(list, copy);

    list.t();
    for (ThrowingRunnable change : new ThrowingRunnable[] {() -> list.add(true),
        () -> list.set(0, true), () -> list.remove(0), () -> list.remove(Boolean.TRUE),
        () -> list.removeRange(0, 1), () -> list.addAll(other), list::clear}) {
      // Every change listed, including clear, is expected to throw UnsupportedOperationException
      // from here on.
      assertThrows(UnsupportedOperationException.class, change);
    }
    copy.add(true); // the copy stays mutable
  }

  @Test
  public void indexAndCapacityErrors() {
    BooleanArrayList list = new BooleanArrayList();
    list.add(true);
    list.add(false);
    // With size 2, index 2 is out of range for get and remove, and index 3 is out of range for
    // add; removeRange(2, 1) has its start after its end.
    for (ThrowingRunnable bad : new ThrowingRunnable[] {() -> list.get(2),
        () -> list.set(-1, true), () -> list.remove(2), () -> list.add(3, true),
        () -> list.removeRange(2, 1)}) {
      assertThrows(IndexOutOfBoundsException.class, bad);
    }
    assertThrows(IllegalArgumentException.class, () -> list.d(1));
    // The failed calls left the list unchanged.
    assertEquals(Arrays.asList(true, false), list);
  }
}
