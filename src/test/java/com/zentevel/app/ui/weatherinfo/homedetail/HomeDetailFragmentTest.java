package com.zentevel.app.ui.weatherinfo.homedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.myweather.radar.RadarActivity;
import com.sun.net.httpserver.HttpServer;
import com.zentevel.app.ui.main.MainActivity;
import com.zentevel.app.ui.setting.SettingsActivity;
import com.zentevel.app.ui.weatherinfo.graphs.GraphsFragment;
import com.zentevel.app.ui.weatherinfo.homedetail.next24hours.Next24HoursFragment;
import com.zentevel.app.ui.weatherinfo.homedetail.next7days.Next7DaysFragment;
import com.zentevel.app.ui.weatherinfo.moonviewer.MoonViewerFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.AddressRepository;
import unnamed.AppRepositories;
import unnamed.RadarEventType;
import unnamed.RadarMessageEvent;
import unnamed.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailFragmentTest {
  private HttpServer server;
  private volatile String forecast;
  private final AddressRepository repository = AppRepositories.getInstance().getAddressRepository();
  private MainActivity activity;
  private HomeDetailFragment fragment;

  @Before public void setUp() throws Exception {
    Utils.init(RuntimeEnvironment.getApplication());
    SPUtils.getInstance().clear(true);
    SettingsManager.getInstance().getSettings().restartRequired = false;
    for (Address address : repository.getAddresses()) repository.deleteAddress(address.getId());
    try (InputStream in = getClass().getResourceAsStream("/forecast.json")) {
      forecast = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/forecast.json", exchange -> {
      byte[] body = forecast == null ? new byte[0] : forecast.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(forecast == null ? 404 : 200, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    SettingsManager.getInstance().getSettings().setWeatherUrl(
        "http://localhost:" + server.getAddress().getPort() + "/forecast.json");
  }

  @After public void tearDown() {
    server.stop(0);
  }

  private void launch() throws Exception {
    repository.addAddress(new Address("Berlin", 52.52, 13.405));
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    fragment = (HomeDetailFragment) current();
    settle(() -> fragment.tvNoData.getVisibility() == View.VISIBLE
        || fragment.tvTemperature.getText().length() > 0);
  }

  private void settle(java.util.function.BooleanSupplier done) throws Exception {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Fragment current() {
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
  }

  private void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String text(int id) {
    return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
  }

  @Test public void showsTheStoredAddressForecast() throws Exception {
    launch();
    assertEquals("Berlin", fragment.tvAddressTitle.getText().toString());
    assertEquals("21", fragment.tvTemperature.getText().toString());
    assertEquals("°C", fragment.tvUnitTemperature.getText().toString());
    assertEquals("Clear", fragment.tvSummary.getText().toString());
    assertEquals("Hour 1 clear", fragment.tvNextHourSummary.getText().toString());
    assertEquals("Day 1 partly cloudy day", fragment.tvSummaryNextDay.getText().toString());
    assertEquals("Clear for the day", fragment.tvNext24hSummary.getText().toString());
    assertEquals("Rain on Sunday", fragment.tvNext7DaysSummary.getText().toString());
    assertEquals(9, fragment.rvWeatherInfoDetail.getAdapter().getItemCount());
    assertEquals(R.drawable.ic_sun, shadowOf(fragment.ivWeather.getDrawable()).getCreatedFromResId());
    assertEquals(fragment.graphsAdapter.getPageTitle(0), fragment.tvTitleOfGraph.getText());
    assertEquals("Berlin", fragment.mAmberRadarView.addressName);
    assertEquals(View.GONE, fragment.tvNoData.getVisibility());
  }

  @Test public void withoutForecastShowsNoDataAndGraphsToast() throws Exception {
    forecast = null;
    launch();
    assertEquals(View.VISIBLE, fragment.tvNoData.getVisibility());
    assertEquals(View.GONE, fragment.swipeRefreshLayout.getVisibility());
    fragment.onClickGraphs();
    assertEquals(activity.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    assertTrue(current() instanceof HomeDetailFragment);
  }

  @Test public void swipeRefreshShowsTheNewForecast() throws Exception {
    launch();
    forecast = forecast.replace("\"temperature\":21.4", "\"temperature\":-3.6");
    fragment.onRefresh();
    settle(() -> fragment.tvTemperature.getText().toString().equals("-4"));
    assertEquals("-4", fragment.tvTemperature.getText().toString());
  }

  @Test public void moreInfoToggleAndDetailsDialog() throws Exception {
    launch();
    click(fragment.tvMore);
    assertEquals(View.VISIBLE, fragment.rllWeatherInfo.getVisibility());
    assertEquals(activity.getString(R.string.hide), fragment.tvMore.getText().toString());
    click(fragment.tvMore);
    assertEquals(View.GONE, fragment.rllWeatherInfo.getVisibility());
    fragment.rllWeatherInfo.setVisibility(View.VISIBLE);
    fragment.rvWeatherInfoDetail.measure(1000, 1000);
    fragment.rvWeatherInfoDetail.layout(0, 0, 1000, 1000);
    click(fragment.rvWeatherInfoDetail.getChildAt(0));
    assertEquals(9, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
  }

  @Test public void graphArrowsMoveThePager() throws Exception {
    launch();
    assertEquals(View.INVISIBLE, fragment.ivLeft.getVisibility());
    click(fragment.ivRight);
    assertEquals(1, fragment.viewPagerGraphs.getCurrentItem());
    assertEquals(fragment.graphsAdapter.getPageTitle(1), fragment.tvTitleOfGraph.getText());
    assertEquals(View.VISIBLE, fragment.ivLeft.getVisibility());
    fragment.viewPagerGraphs.setCurrentItem(6);
    assertEquals(View.INVISIBLE, fragment.ivRight.getVisibility());
    click(fragment.ivLeft);
    assertEquals(5, fragment.viewPagerGraphs.getCurrentItem());
  }

  @Test public void screensOpenForTheAddressAndBackReturns() throws Exception {
    launch();
    click(fragment.tvTitleOfGraph);
    assertTrue(current() instanceof GraphsFragment);
    activity.onBackPressed();
    fragment = (HomeDetailFragment) current();
    click(fragment.rllNext24Hours);
    assertTrue(current() instanceof Next24HoursFragment);
    assertTrue(text(R.id.tv_forecast).contains("01:00  15°C  Hour 0 clear"));
    activity.onBackPressed();
    fragment = (HomeDetailFragment) current();
    click(fragment.rllNext7Days);
    assertTrue(current() instanceof Next7DaysFragment);
    assertTrue(text(R.id.tv_forecast).contains("Fri 1 Jan  22 / 12°C  Day 0 clear day"));
    activity.onBackPressed();
    fragment = (HomeDetailFragment) current();
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_moon));
    assertTrue(current() instanceof MoonViewerFragment);
    assertTrue(text(R.id.tv_forecast).contains("Sat 2 Jan  Waxing crescent"));
    activity.onBackPressed();
    assertTrue(current() instanceof HomeDetailFragment);
  }

  @Test public void radarTapAndRefreshEvent() throws Exception {
    launch();
    click(fragment.mAmberRadarView);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(RadarActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(52.52, intent.getDoubleExtra("latitude", 0), 0);
    int refreshes = fragment.mAmberRadarView.refreshCount;
    EventBus.getDefault().post(new RadarMessageEvent(RadarEventType.REFRESH_RADAR));
    assertEquals(refreshes + 1, fragment.mAmberRadarView.refreshCount);
  }

  @Test public void unitSettingShowsNewUnitButRestartSkipsReload() throws Exception {
    launch();
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
    Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    ((CheckBox) settings.findViewById(R.id.cb_fahrenheit)).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    SettingsManager.getInstance().getSettings().restartRequired = true;
    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
    assertEquals("21", fragment.tvTemperature.getText().toString());
    SettingsManager.getInstance().getSettings().restartRequired = false;
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
    assertEquals("71", fragment.tvTemperature.getText().toString());
    assertEquals("°F", fragment.tvUnitTemperature.getText().toString());
  }

  @Test public void deleteRemovesTheAddressAndGoesBack() throws Exception {
    launch();
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
    assertTrue(repository.getAddresses().isEmpty());
    assertTrue(activity.isFinishing());
  }
}
