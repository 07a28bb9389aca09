/*
 * Tests UpdateManager under Robolectric: when checkUpdate shows a dialog for given update info,
 * the early returns that show none, and downloading through DownLoadService from a local HTTP
 * server. manager() builds update info with a '#'-separated changelog, and check() asserts that a
 * dialog is due and returns it. download() serves a 100,000-byte body in two halves and holds back
 * the second until the test completes its future, so the progress dialog can be caught at 50%.
 * setUp clears saved preferences before each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.afollestad.materialdialogs.*;
import com.blankj.utilcode.util.*;
import com.google.android.utils.update.DownLoadService;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
  /**
   * All bytes are zero except where a test sets one; this is served as the download.
   */
  private final byte[] body = new byte[100_000];
  private AppCompatActivity activity;
  private File file;

  @Before
  public void setUp() {
    Utils.init(RuntimeEnvironment.getApplication());
    SPUtils.getInstance().clear(true);
    activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The downloaded file is expected to be written here.
    file = new File(activity.getExternalFilesDir(null), "update.apk");
  }

  private UpdateManager manager(int versionCode, boolean forceUpdate, String url) {
    UpdateConfig.UpdateInfo info = new UpdateConfig.UpdateInfo();
    info.versionCode = versionCode;
    info.forceUpdate = forceUpdate;
    info.changelog = "Faster#Fixes";
    info.downloadUrl = url;
    return new UpdateManager.Builder(activity).setUpdateInfo(info).build();
  }

  private MaterialDialog check(UpdateManager manager) {
    assertTrue(manager.checkUpdate());
    shadowOf(Looper.getMainLooper()).idle();
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time, then fails
   * if done is still false.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private MaterialDialog download(CompletableFuture<?> hold) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, body.length);
      // Sends the first half and flushes it, then blocks the server thread until hold completes.
      exchange.getResponseBody().write(body, 0, 50_000);
      exchange.getResponseBody().flush();
      hold.join();
      exchange.getResponseBody().write(body, 50_000, 50_000);
      exchange.close();
    });
    server.start();
    // Makes a bind to DownLoadService from the app receive the binder of the service created here.
    DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(activity, DownLoadService.class), service.onBind(null));
    String url = "http://localhost:" + server.getAddress().getPort() + "/app.apk";
    // Version 2 with a download URL: the positive button starts the download, and its progress
    // dialog becomes the latest dialog.
    check(manager(2, false, url)).getActionButton(DialogAction.POSITIVE).performClick();
    MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
    // Only the first half has been sent, so progress reaches 50 and stays there until hold
    // completes.
    waitFor(() -> progress.getCurrentProgress() >= 50);
    return progress;
  }

  @Test
  public void newerVersionShowsDialogUntilIgnoredAndOpensMarket() {
    MaterialDialog dialog = check(manager(2, false, ""));
    assertEquals("Version 2", dialog.getTitleView().getText().toString());
    // Each '#' in the changelog becomes a line break.
    assertEquals("Faster\nFixes", dialog.getContentView().getText().toString());
    // Checking the prompt box is expected to skip this version later; the last check time is reset
    // to 0 so that the interval cannot be what stops the second check.
    dialog.setPromptCheckBoxChecked(true);
    UpdatePrefs.setLastCheckTime(activity, 0);
    assertFalse(manager(2, false, "").checkUpdate());

    UpdatePrefs.setLastCheckTime(activity, 0);
    // A forced update shows only the positive button and no prompt checkbox, and that button opens
    // the app's store page.
    MaterialDialog forced = check(manager(2, true, ""));
    assertEquals(1, forced.numberOfActionButtons());
    assertNull(forced.findViewById(com.afollestad.materialdialogs.R.id.md_promptCheckbox));
    forced.getActionButton(DialogAction.POSITIVE).performClick();
    assertEquals("market://details?id=com.zentevel.weather",
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
  }

  @Test
  public void earlyReturnsShowNoDialog() {
    // Version 1 is expected to count as no update and to toast the default message; setting
    // updateMessage replaces that text.
    assertFalse(manager(1, false, "").checkUpdate());
    assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast());
    UpdateManager manager = manager(1, false, "");
    manager.updateMessage = "Up to date";
    assertFalse(manager.checkUpdate());
    assertEquals("Up to date", ShadowToast.getTextOfLatestToast());

    // The last check was one second ago and the interval is one hour, so this check is skipped.
    UpdatePrefs.setLastCheckTime(activity, System.currentTimeMillis() - 1000);
    manager = manager(2, false, "");
    manager.checkInterval = 3_600_000;
    assertFalse(manager.checkUpdate());

    // No active network gives a toast and false, and after idling, none of these cases has shown
    // any dialog.
    shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertFalse(manager(2, false, "").checkUpdate());
    assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void downloadStopsOrGoesOnInNotificationAndWritesFile() throws Exception {
    // A nonzero last byte lets the final comparison tell whether the second half reached the file.
    body[99_999] = 7;
    CompletableFuture<?> hold = new CompletableFuture<>();
    MaterialDialog progress = download(hold);
    // Stopping shows a toast at once; once the server finishes, the partial file is expected to be
    // gone and the dialog to stay at 50.
    progress.getActionButton(DialogAction.NEGATIVE).performClick();
    assertEquals("Download stopped", ShadowToast.getTextOfLatestToast());
    hold.complete(null);
    waitFor(() -> !file.exists());
    assertEquals(50, progress.getCurrentProgress());

    hold = new CompletableFuture<>();
    MaterialDialog second = download(hold);
    // Here the positive button moves the download to a notification, whose progress stays below
    // 100 while the second half is held back.
    second.getActionButton(DialogAction.POSITIVE).performClick();
    assertEquals("Downloading in the background", ShadowToast.getTextOfLatestToast());
    NotificationManager manager = activity.getSystemService(NotificationManager.class);
    BooleanSupplier at100 = () -> shadowOf(manager).getAllNotifications().get(0).extras
        .getInt(Notification.EXTRA_PROGRESS) == 100;
    assertFalse(at100.getAsBoolean());
    hold.complete(null);
    // After the second half, both the notification and the dialog reach 100, and the file holds
    // the whole body.
    waitFor(() -> at100.getAsBoolean() && second.getCurrentProgress() == 100);
    assertArrayEquals(body, Files.readAllBytes(file.toPath()));
  }
}
