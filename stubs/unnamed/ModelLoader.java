// Stand-in for the image library's model loader (not served): picks a fetcher for a model.
package unnamed;

public interface ModelLoader<M, D> {
  DataFetcher<D> getResourceFetcher(M model, int width, int height, Options options);

  boolean handles(M model, Options options);
}
