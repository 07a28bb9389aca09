/*
 * Launches an activity under Robolectric with native graphics, prints each visible text and saves
 * a PNG of the window. System properties steer it. url sets the forecast source, and name with lat
 * and lng adds an address. activity picks the class, and shot sets the output file.
 */
package com.zentevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import com.blankj.utilcode.util.Utils;
import com.zentevel.weathersdk.models.Address;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import unnamed.*;

/** Starts the app as the host would (README, Start); not part of the test run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class StartApp {
  @Test public void start() throws Exception {
    // The settings written next go through SPUtils, so Utils must know the application first.
    Utils.init(RuntimeEnvironment.getApplication());
    String url = System.getProperty("url"), name = System.getProperty("name");
    if (url != null) SettingsManager.getInstance().getSettings().setWeatherUrl(url);
    if (name != null) {
      AppRepositories.getInstance().getAddressRepository().addAddress(new Address(name,
          Double.parseDouble(System.getProperty("lat")), Double.parseDouble(System.getProperty("lng"))));
    }
    Activity activity = Robolectric.buildActivity(Class.forName(System.getProperty("activity",
        "com.zentevel.app.ui.main.MainActivity")).asSubclass(Activity.class)).setup().get();
    // Forty rounds of idling the main looper, each followed by a 100 ms sleep, give about four
    // seconds for the background forecast fetch to post back.
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    View root = activity.getWindow().getDecorView();
    print(root);
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    String shot = System.getProperty("shot", "target/screenshot.png");
    try (FileOutputStream out = new FileOutputStream(shot)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + shot);
  }

  private static void print(View view) {
    // Hidden views and their children are skipped, and only non-empty text views print.
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).length() > 0) {
      System.out.println("text: " + ((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
