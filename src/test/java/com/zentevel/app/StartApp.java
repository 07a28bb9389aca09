package com.zentevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.zentevel.weathersdk.models.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import unnamed.AppRepositories;
import unnamed.SettingsManager;

/**
 * Starts the app in Robolectric as the host would (not part of the test run): stores the address
 * -Dname, -Dlat, -Dlng, points the weather service at -Durl, launches the launcher activity (or
 * -Dactivity), prints the texts on the screen and writes the screenshot -Dshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class StartApp {
  @Test public void start() throws Exception {
    Utils.init(RuntimeEnvironment.getApplication());
    if (System.getProperty("url") != null) {
      SettingsManager.getInstance().getSettings().setWeatherUrl(System.getProperty("url"));
    }
    if (System.getProperty("name") != null) {
      AppRepositories.getInstance().getAddressRepository().addAddress(new Address(
          System.getProperty("name"), Double.parseDouble(System.getProperty("lat", "0")),
          Double.parseDouble(System.getProperty("lng", "0"))));
    }
    Class<? extends Activity> activityClass = Class.forName(System.getProperty("activity",
        "com.zentevel.app.ui.main.MainActivity")).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(activityClass).setup().get();
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    View root = activity.getWindow().getDecorView();
    printTexts(root);
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    String shot = System.getProperty("shot", "target/screenshot.png");
    try (FileOutputStream out = new FileOutputStream(shot)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + shot);
  }

  private static void printTexts(View view) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
