/*
 * Drives the home detail screen of MainActivity under Robolectric against a local HTTP server that
 * serves the forecast.json resource. It checks the displayed forecast, a refresh, the no-data
 * state, where taps and menu items lead, and how a settings result is handled. setUp wipes saved
 * preferences and addresses, starts the server on a free port, points the weather URL setting at
 * it and saves one address, and launch() must follow. Tests replace the forecast field to change
 * what the next request returns. The helpers idle the main looper after each action so queued UI
 * work runs before any assertion.
 */
package com.zentevel.app.ui.weatherinfo.homedetail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.*;
import com.blankj.utilcode.util.*;
import com.myweather.radar.RadarActivity;
import com.sun.net.httpserver.HttpServer;
import com.zentevel.app.ui.main.MainActivity;
import com.zentevel.app.ui.setting.SettingsActivity;
import com.zentevel.app.ui.weatherinfo.graphs.*;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.simple.eventbus.EventBus;
import java.io.InputStream;
import java.net.InetSocketAddress;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailFragmentTest {
  private final AddressRepository repository = AppRepositories.getInstance().getAddressRepository();
  private final Settings settings = SettingsManager.getInstance().getSettings();
  private HttpServer server;
  /**
   * The test thread writes this field and the server thread reads it on each request, hence
   * volatile; null makes the server answer 404 with no body.
   */
  private volatile byte[] forecast;
  private MainActivity activity;
  private HomeDetailFragment fragment;

  @Before public void setUp() throws Exception {
    Utils.init(RuntimeEnvironment.getApplication());
    SPUtils.getInstance().clear(true);
    // Reset so that a value left by a test that sets it does not change how a later settings
    // result is handled.
    settings.restartRequired = false;
    // Deletes every saved address, so Berlin, added below, is the only one.
    for (Address address : repository.getAddresses()) repository.deleteAddress(address.getId());
    try (InputStream in = getClass().getResourceAsStream("/forecast.json")) {
      forecast = in.readAllBytes();
    }
    // Port 0 lets the system pick a free port; the chosen port is read back for the URL.
    server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    // This one handler serves every path, so the file name in the weather URL does not matter.
    server.createContext("/", exchange -> {
      byte[] body = forecast;
      // A length of -1 tells the server there is no body, as in the 404 sent when there is no
      // forecast.
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      if (body != null) exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // Points forecast requests at the local server.
    settings.setWeatherUrl("http://localhost:" + server.getAddress().getPort() + "/f.json");
    repository.addAddress(new Address("Berlin", 52.52, 13.405));
  }

  @After public void tearDown() {
    // Stops at once, so the next test can start its own server.
    server.stop(0);
  }

  private void launch() throws Exception {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    fragment = (HomeDetailFragment) current();
    // Waits for the first forecast: either the temperature text stops being empty or the no-data
    // view appears.
    waitForTemperature("");
  }

  private void waitForTemperature(String old) throws Exception {
    // Runs at most 200 rounds of 20 ms, about 4 s, and ends early once tvNoData is no longer GONE
    // or the temperature text differs from old; it never fails by itself.
    for (int i = 0; i < 200 && fragment.tvNoData.getVisibility() == View.GONE
        && fragment.tvTemperature.getText().toString().equals(old); i++) {
      // The sleep gives background work time to finish, and idling then runs the UI updates it
      // posted.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private Fragment current() {
    // Runs queued main-thread work first, so a fragment change that was just committed is visible.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
  }

  private Fragment click(View view) {
    view.performClick();
    return current();
  }

  private String back() {
    current();
    // Read from the screen now on top, before leaving it.
    String text = ((TextView) activity.findViewById(R.id.tv_forecast)).getText().toString();
    activity.onBackPressed();
    // Going back shows the home screen again, and the field is set to the fragment now in
    // content_main.
    fragment = (HomeDetailFragment) current();
    return text;
  }

  @Test public void showsTheForecastAndRefreshesIt() throws Exception {
    launch();
    TextView[] views = {fragment.tvAddressTitle, fragment.tvTemperature, fragment.tvUnitTemperature,
        fragment.tvSummary, fragment.tvNextHourSummary, fragment.tvSummaryNextDay,
        fragment.tvNext24hSummary, fragment.tvNext7DaysSummary, fragment.tvTitleOfGraph};
    // These are the expected texts of the views above, in the same order, taken from the
    // forecast.json resource.
    String[] texts = {"Berlin", "21", "°C", "Clear", "Hour 1", "Day 1", "Clear all day", "Rain on Sunday",
        "Temperature"};
    for (int i = 0; i < views.length; i++) assertEquals(texts[i], views[i].getText().toString());
    assertEquals(9, fragment.rvWeatherInfoDetail.getAdapter().getItemCount());
    assertEquals(R.drawable.ic_sun, shadowOf(fragment.ivWeather.getDrawable()).getCreatedFromResId());
    assertEquals("Berlin", fragment.mAmberRadarView.addressName);
    // instantiateItem returns the pager's first page, the temperature bars, which has one bar per
    // day: four here.
    assertEquals(4, ((BarChartTemperatureFragment) fragment.graphsAdapter.instantiateItem(
        fragment.viewPagerGraphs, 0)).rvGraphTemperature.getAdapter().getItemCount());

    // Changes the temperature in the served JSON, so the refresh below receives -3.6.
    forecast = new String(forecast, "UTF-8").replace("21.4", "-3.6").getBytes("UTF-8");
    fragment.onRefresh();
    // Waits until the shown temperature is no longer "21".
    waitForTemperature("21");
    // Temperatures are rounded to whole degrees: 21.4 showed as "21" and -3.6 shows as "-4".
    assertEquals("-4", fragment.tvTemperature.getText().toString());
  }

  @Test public void withoutForecastShowsNoDataToastsAndEmptyGraphs() throws Exception {
    // With no body the server answers 404, so the screen gets no forecast.
    forecast = null;
    launch();
    assertEquals(View.VISIBLE, fragment.tvNoData.getVisibility());
    assertEquals(View.GONE, fragment.swipeRefreshLayout.getVisibility());
    // Both the graphs tap and the moon menu item are expected to toast "No weather data", hence a
    // count of 2.
    fragment.onClickGraphs();
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_moon));
    assertEquals("No weather data", ShadowToast.getTextOfLatestToast());
    assertEquals(2, ShadowToast.shownToastCount());
    // The full graphs screen still opens, but its charts are expected to have no adapter and no
    // data.
    fragment.onClickMoreGraphs();
    FragmentManager graphs = current().getChildFragmentManager();
    assertNull(((BarChartTemperatureFragment) graphs.findFragmentById(R.id.frame_contain_graph_temperature))
        .rvGraphTemperature.getAdapter());
    assertNull(((WeatherLineChartFragment) graphs.findFragmentById(R.id.frame_contain_graph_uv)).lineChart.data);
  }

  @Test public void tapsReachTheirScreens() throws Exception {
    launch();
    // The first tap on tvMore shows the details panel and relabels the button "Hide"; the second
    // tap below hides the panel again.
    click(fragment.tvMore);
    assertEquals(View.VISIBLE, fragment.rllWeatherInfo.getVisibility());
    assertEquals("Hide", fragment.tvMore.getText().toString());
    // Lays the list out at 600 by 600 px so it has a first child to click.
    fragment.rvWeatherInfoDetail.layout(0, 0, 600, 600);
    click(fragment.rvWeatherInfoDetail.getChildAt(0));
    // The dialog opened from a detail row is expected to list 9 entries, as many as there are
    // detail rows.
    assertEquals(9, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    click(fragment.tvMore);
    assertEquals(View.GONE, fragment.rllWeatherInfo.getVisibility());

    // The graph pager starts on page 0, where the left arrow is hidden, and the right arrow moves
    // it to page 1, Precipitation.
    assertEquals(View.INVISIBLE, fragment.ivLeft.getVisibility());
    click(fragment.ivRight);
    assertEquals("Precipitation", fragment.tvTitleOfGraph.getText().toString());
    assertEquals(View.VISIBLE, fragment.ivLeft.getVisibility());
    // Index 6 is the last page, so the right arrow is hidden there and the left arrow goes back to
    // 5.
    fragment.viewPagerGraphs.setCurrentItem(6);
    assertEquals(View.INVISIBLE, fragment.ivRight.getVisibility());
    click(fragment.ivLeft);
    assertEquals(5, fragment.viewPagerGraphs.getCurrentItem());

    click(fragment.mAmberRadarView);
    // Tapping the radar view starts RadarActivity with Berlin's latitude as an extra.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(RadarActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(52.52, intent.getDoubleExtra("latitude", 0), 0);
    int refreshes = fragment.mAmberRadarView.refreshCount;
    // The fragment is expected to be registered on the default bus, so a REFRESH_RADAR event
    // refreshes the radar view exactly once.
    EventBus.getDefault().post(new RadarMessageEvent(RadarEventType.REFRESH_RADAR));
    assertEquals(refreshes + 1, fragment.mAmberRadarView.refreshCount);

    assertTrue(click(fragment.tvTitleOfGraph) instanceof GraphsFragment);
    // Back leaves the graphs screen, and fragment is looked up again for the taps that follow.
    activity.onBackPressed();
    fragment = (HomeDetailFragment) current();
    click(fragment.rllNext24Hours);
    // Each detail screen writes its rows into tv_forecast, which back() reads before returning.
    assertTrue(back().contains("01:00  15°C  Hour 0"));
    click(fragment.rllNext7Days);
    assertTrue(back().contains("Fri 1 Jan  20 / 10°C  Day 0"));
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_moon));
    assertTrue(back().contains("Sat 2 Jan  Waxing crescent"));
  }

  @Test public void settingsRestartRuleAndDelete() throws Exception {
    launch();
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
    // Peeking keeps the started intent, so the same intent builds SettingsActivity and later
    // delivers the result back.
    Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
    SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    screen.findViewById(R.id.cb_fahrenheit).performClick();
    // Changing the unit is expected to set RESULT_OK.
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    // With a restart required, the result does not redraw the screen, so the temperature stays
    // "21" in Celsius.
    settings.restartRequired = true;
    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
    assertEquals("21", fragment.tvTemperature.getText().toString());
    settings.restartRequired = false;
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
    // Without a restart, the result redraws in Fahrenheit: 21.4 × 9/5 + 32 = 70.52, shown as "71".
    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
    assertEquals("71", fragment.tvTemperature.getText().toString());
    assertEquals("°F", fragment.tvUnitTemperature.getText().toString());

    // Deleting the only address is expected to leave none and to finish the activity.
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
    assertTrue(repository.getAddresses().isEmpty());
    assertTrue(activity.isFinishing());
  }
}
