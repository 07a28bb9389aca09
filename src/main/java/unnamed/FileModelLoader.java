/*
 * Accepts every File model and answers each load request with a FileDataFetcher wrapping that
 * file, ignoring size and options.
 */
package unnamed;

import java.io.File;

public class FileModelLoader implements ModelLoader<File, File> {

  @Override
  public DataFetcher<File> getResourceFetcher(File model, int width, int height, Options options) {
    return new FileDataFetcher(model);
  }

  @Override
  public boolean handles(File model, Options options) {
    return true;
  }
}
