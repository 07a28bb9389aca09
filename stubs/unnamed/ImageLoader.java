// Stand-in for the image library (not served): shows the placeholder, then the image resource, or
// the error drawable when the image can't be had. Loads at once, on the caller.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public final class ImageLoader {
  private final Context context;
  private int resId;
  private ImageOptions options;

  private ImageLoader(Context context) {
    this.context = context;
  }

  public static ImageLoader with(Context context) {
    return new ImageLoader(context);
  }

  public ImageLoader load(int resId) {
    this.resId = resId;
    return this;
  }

  public ImageLoader apply(ImageOptions options) {
    this.options = options;
    return this;
  }

  public void into(ImageView target) {
    if (options.placeholder != 0) target.setImageResource(options.placeholder);
    try {
      target.setImageDrawable(ContextCompat.getDrawable(context, resId));
    } catch (Resources.NotFoundException e) {
      if (options.error != 0) target.setImageResource(options.error);
    }
  }
}
