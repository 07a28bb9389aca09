/*
 * Checks that FileModelLoader accepts a File that does not exist, and that its fetcher, for any
 * size, returns that same File object.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FileModelLoaderTest {
  @Test
  public void handlesAnyFileAndHandsItBack() {
    File file = new File("no/such/picture.png");
    FileModelLoader loader = new FileModelLoader();
    assertTrue(loader.handles(file, new Options()));
    assertSame(file, loader.getResourceFetcher(file, 10, 10, new Options()).loadData());
  }
}
