// Stand-in for the image library's file fetcher (not served): hands over the file it was given.
package unnamed;

import java.io.File;

public class FileDataFetcher implements DataFetcher<File> {
  private final File file;

  public FileDataFetcher(File file) {
    this.file = file;
  }

  @Override
  public File loadData() {
    return file;
  }
}
