/*
 * Receives download progress on the main looper, stores it in the update manager and moves the
 * dialog's bar. arg1 carries the percent, and 100 closes the dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.afollestad.materialdialogs.MaterialDialog;

public class DownloadProgressHandler extends Handler {
  private final UpdateManager manager;
  private final MaterialDialog dialog;

  public DownloadProgressHandler(UpdateManager manager, MaterialDialog dialog) {
    super(Looper.getMainLooper());
    this.manager = manager;
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    manager.progress = msg.arg1;
    dialog.setProgress(msg.arg1);
    if (msg.arg1 == 100) {
      dialog.dismiss();
    }
  }
}
