/*
 * Bound service that downloads a file to update.apk in the app's external files directory. A
 * client binds, gets the service from LocalBinder and calls download with a Handler. A worker
 * thread copies the stream, posts each whole-percent change to the handler and, when
 * runInBackground is set, also to a progress notification. stopDownload and setRunInBackground act
 * on the running worker through two volatile flags. A stopped or failed download deletes its
 * partial file.
 */
package com.google.android.utils.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import unnamed.Strings;

public class DownLoadService extends Service {
  /**
   * Written on the caller's thread and read by the worker; volatile makes each write visible to
   * the loop without locking.
   */
  private volatile boolean stopped;
  private volatile boolean runInBackground;

  public class LocalBinder extends Binder {
    public DownLoadService getService() {
      return DownLoadService.this;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Each bind gets a new binder, but every binder returns this same service instance.
    return new LocalBinder();
  }

  /** Downloads on a worker thread; handler gets each new percent as arg1. */
  public void download(String url, Handler handler) {
    // Each download starts unstopped and in foreground mode, whatever the previous one left
    // behind.
    stopped = false;
    runInBackground = false;
    File file = new File(getExternalFilesDir(null), "update.apk");
    new Thread(() -> {
      try {
        URLConnection connection = new URL(url).openConnection();
        long length = connection.getContentLengthLong();
        try (InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[8192];
          long done = 0;
          int last = 0;
          // The flag is checked after each read, so a stop request ends the loop before the chunk
          // just read is written.
          for (int n; (n = in.read(buffer)) != -1 && !stopped; ) {
            out.write(buffer, 0, n);
            // Long arithmetic keeps done * 100 from overflowing on large files. Example: after
            // three 8192-byte chunks of a 1,000,000-byte file, 24576 * 100 / 1000000 = 2.
            int percent = (int) ((done += n) * 100 / length);
            // Reports only when the whole percent changes, not once per chunk; since last starts
            // at 0, a 0 percent is never sent.
            if (percent != last) {
              last = percent;
              // arg1 carries the percent; the message is handled on the handler's own thread.
              handler.obtainMessage(0, percent, 0).sendToTarget();
              setProgress(percent);
            }
          }
        }
        // The streams are already closed here, so the partial file can be removed.
        if (stopped) {
          file.delete();
        }
      } catch (IOException e) {
        // On an I/O failure the partial file is removed, and the handler receives no message about
        // it.
        file.delete();
      }
    }).start();
  }

  public void stopDownload() {
    stopped = true;
  }

  public void setRunInBackground(boolean runInBackground) {
    this.runInBackground = runInBackground;
  }

  /**
   * Called from the worker thread. Notification id 1 is reused, so each call replaces the previous
   * progress notification. The notification stays ongoing until 100 percent, after which the user
   * can dismiss it.
   */
  public void setProgress(int percent) {
    // In foreground mode only the handler receives progress.
    if (!runInBackground) {
      return;
    }
    NotificationManagerCompat manager = NotificationManagerCompat.from(this);
    manager.createNotificationChannel(new NotificationChannelCompat.Builder("update",
        NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(Strings.download)).build());
    manager.notify(1, new NotificationCompat.Builder(this, "update")
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setContentTitle(getString(Strings.download))
        .setProgress(100, percent, false)
        .setOngoing(percent < 100)
        .build());
  }
}
