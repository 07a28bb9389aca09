/*
 * Decides whether to prompt the user to update the app and runs the update dialogs. A Builder
 * fills in the context, check interval, update info and toast flag; updateInfo must be set before
 * checkUpdate, which reads it at once. checkUpdate stops early when offline, when the last check
 * falls within the interval, when the installed version is current, or when an optional update
 * matches the ignored version. Otherwise it records the check time and posts a dialog to the main
 * thread, whose download button either opens the market or binds DownLoadService and shows a
 * progress dialog. DownloadServiceConnection and DownloadProgressHandler are handed this manager,
 * so they can reach its public fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.utils.update.DownLoadService;

public class UpdateManager {

  public static class Builder {
    /**
     * The builder writes straight into one UpdateManager, so build() returns that same instance
     * and later setter calls still change it.
     */
    public UpdateManager config;

    public Builder(Context context) {
      config = new UpdateManager();
      config.context = context;
    }

    public Builder setCheckInterval(long checkInterval) {
      config.checkInterval = checkInterval;
      return this;
    }

    public Builder setVersionCode(int versionCode) {
      config.versionCode = versionCode;
      return this;
    }

    public Builder setUpdateInfo(UpdateConfig.UpdateInfo updateInfo) {
      config.updateInfo = updateInfo;
      return this;
    }

    public Builder setShowToast(boolean showToast) {
      config.showToast = showToast;
      return this;
    }

    public UpdateManager build() {
      return config;
    }
  }

  public Context context;
  /**
   * Minimum milliseconds between checks, compared with the time stored by UpdatePrefs.
   */
  public long checkInterval;
  public Handler handler;

  public String updateMessage;
  public int progress;
  public int versionCode;
  public UpdateConfig.UpdateInfo updateInfo;
  public DownLoadService downloadService;

  /**
   * Defaults to true, so the up-to-date toast shows unless the builder turns it off.
   */
  public boolean showToast = true;

  public final boolean isCheckedRecently(long interval) {
    long lastCheckTime = UpdatePrefs.getLastCheckTime(context);
    long now = System.currentTimeMillis();
    // Example: with an interval of 86400000 and a last check 1000 ms ago this returns true, and
    // checkUpdate stops.
    return now - lastCheckTime <= interval;
  }

  public boolean checkUpdate() {
    if (!NetworkUtils.isConnected()) {
      ToastUtils.showRes(Strings.update_lib_network_not_available);
      return false;
    }
    // The stored timestamp comes from UpdatePrefs.
    if (isCheckedRecently(checkInterval)) {
      return false;
    }
    // The installed version is read from the package; the versionCode given to the builder is not
    // compared here.
    int versionCode = AppUtils.getAppVersionCode();
    if (versionCode >= updateInfo.versionCode) {
      if (showToast) {
        // An empty updateMessage falls back to the default string resource.
        ToastUtils.showText(StringUtils.isEmpty(updateMessage) ? context.getString(
            Strings.update_lib_default_toast) : updateMessage);
      }
      return false;
    }
    if (!updateInfo.forceUpdate) {
      // The ignored version is the one the dialog's checkbox stored under the key ignore.
      int ignoreVersionCode = SPUtils.getInstance().getInt("ignore");
      // Only an optional update can be skipped as the ignored version
      if (updateInfo.versionCode == ignoreVersionCode) {
        return false;
      }
    }

    // The time is stored only when a dialog is about to be shown, so the offline, up-to-date and
    // ignored outcomes do not start the interval.
    UpdatePrefs.setLastCheckTime(context, System.currentTimeMillis());

    // The dialog is shown on the main thread
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        MaterialDialog.Builder builder =
            new MaterialDialog.Builder(context);
        builder.title(
            context.getString(Strings.update_lib_version_code) + " " + updateInfo.versionCode);
        // Each # in the changelog becomes a line break, because the escaped newline in the
        // replacement string yields a plain newline.
        builder.content(updateInfo.changelog.replaceAll("#", "\\\n"));
        // Back presses and outside taps cannot dismiss the prompt, so the user must choose a
        // button.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.positiveText(Strings.download);
        builder.onPositive((dialog, which) -> {
          if (StringUtils.isEmpty(updateInfo.downloadUrl)) {
            // With no download URL, the app's market page opens instead of a download.
            InstallHelper.openMarket(AppUtils.getAppPackageName(), true);
            return;
          }
          Intent intent = new Intent(context, DownLoadService.class);
          // Binding is asynchronous; the stop and background buttons below read downloadService,
          // so they depend on it being set before they are pressed.
          context.bindService(intent, new DownloadServiceConnection(UpdateManager.this),
              Context.BIND_AUTO_CREATE);
          MaterialDialog.Builder progressBuilder =
              new MaterialDialog.Builder(context);
          // Determinate progress out of 100 with the numbers shown.
          progressBuilder.progress(false, 100, true);
          progressBuilder.cancelable(false);
          progressBuilder.canceledOnTouchOutside(false);

          // For a forced update the progress dialog gets no buttons, so the user cannot leave the
          // download.
          if (!updateInfo.forceUpdate) {
            progressBuilder.negativeText(Strings.stop);
            progressBuilder.positiveText(Strings.background);
            progressBuilder.onNegative((progressDialog, action) -> {
              downloadService.stopDownload();
              ToastUtils.showRes(Strings.update_lib_download_cancel);
            });
            progressBuilder.onPositive((progressDialog, action) -> {
              downloadService.setRunInBackground(true);
              // Passes the last progress value held by this manager to the service when the
              // download moves to the background.
              downloadService.setProgress(progress);
              ToastUtils.showRes(Strings.update_lib_download_in_background);
            });
          }

          final MaterialDialog progressDialog = progressBuilder.show();
          dialog.setContent("Done");

          // A new handler is made for each download and given this progress dialog; it replaces
          // any earlier one in the handler field.
          handler = new DownloadProgressHandler(UpdateManager.this, progressDialog);
        });
        if (!updateInfo.forceUpdate) {
          builder.negativeText(Strings.cancel);
          builder.checkBoxPromptRes(Strings.ignore_this_version, false,
              new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                  if (checked) {
                    // Checking stores this version as ignored, so later checks skip it; unchecking
                    // clears the key.
                    SPUtils.getInstance().put("ignore", updateInfo.versionCode);
                  } else {
                    SPUtils.getInstance().remove("ignore");
                  }
                }
              });
        }
        builder.show();
      }
    });

    // True only when the dialog was posted; it may not be visible yet.
    return true;
  }

}
