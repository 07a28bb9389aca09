/*
 * Starts the download as soon as the bound download service connects. The service is stored on the
 * update manager and given the offered URL plus the manager's handler for progress. updateInfo and
 * handler must be set before binding. Disconnecting does nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.utils.update.DownLoadService;

public class DownloadServiceConnection implements ServiceConnection {
  private final UpdateManager manager;

  public DownloadServiceConnection(UpdateManager manager) {
    this.manager = manager;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    manager.downloadService = ((DownLoadService.LocalBinder) binder).getService();
    manager.downloadService.download(manager.updateInfo.downloadUrl, manager.handler);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
