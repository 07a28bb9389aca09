// Stand-in for the image library's request options (not served): holds what ImageLoader uses.
package unnamed;

public final class ImageOptions {
  public int placeholder;
  public int error;
  public Priority priority;

  public ImageOptions baseOptions() {
    return this;
  }

  public ImageOptions placeholder(int resId) {
    placeholder = resId;
    return this;
  }

  public ImageOptions error(int resId) {
    error = resId;
    return this;
  }

  public ImageOptions priority(Priority priority) {
    this.priority = priority;
    return this;
  }
}
