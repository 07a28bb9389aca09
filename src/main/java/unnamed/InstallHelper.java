package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public final class InstallHelper {
  /** Opens the market page of packageName; newTask when started from a non-activity context. */
  public static void openMarket(String packageName, boolean newTask) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    if (newTask) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    Utils.getApp().startActivity(intent);
  }
}
