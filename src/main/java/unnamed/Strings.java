/*
 * Collects the update library's string resource ids as constants. download, stop, background,
 * cancel and ignore_this_version drop the update_lib_ prefix their resources carry, while the
 * other names keep it.
 */
package unnamed;

import com.zentevel.weather.R;

public final class Strings {
  public static final int update_lib_network_not_available =
      R.string.update_lib_network_not_available;
  public static final int update_lib_default_toast = R.string.update_lib_default_toast;
  public static final int update_lib_version_code = R.string.update_lib_version_code;
  public static final int download = R.string.update_lib_download;
  public static final int stop = R.string.update_lib_stop;
  public static final int background = R.string.update_lib_background;
  public static final int cancel = R.string.update_lib_cancel;
  public static final int ignore_this_version = R.string.update_lib_ignore_this_version;
  public static final int update_lib_download_cancel = R.string.update_lib_download_cancel;
  public static final int update_lib_download_in_background =
      R.string.update_lib_download_in_background;
}
