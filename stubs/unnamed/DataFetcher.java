// Stand-in for the image library's data fetcher (not served): hands over the data it fetches.
package unnamed;

public interface DataFetcher<D> {
  D loadData();
}
