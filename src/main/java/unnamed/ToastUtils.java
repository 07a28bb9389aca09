/*
 * Shows short toasts on the application context, from a string resource or from text. showRes and
 * showToast do the same thing.
 */
package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {
  public static void showToast(int resId) {
    showText(Utils.getApp().getString(resId));
  }

  public static void showRes(int resId) {
    showToast(resId);
  }

  public static void showText(CharSequence text) {
    Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
  }
}
