/*
 * Drives the detail screen for one saved address. The fragment builds its views and attaches
 * itself to a HomeDetailPresenter as the HomeDetailView. The presenter then pushes titles,
 * summaries, icons, radar location and info items back through the setter callbacks. Taps,
 * swipe-to-refresh, menu actions and graph pager changes go either to the presenter or to
 * FragmentNavigator, which replaces the content with graphs, next-24-hours, next-7-days or moon
 * fragments keyed by the presenter's address id. The presenter is created and attached in onCreate
 * before initViews starts it and reads its items, and it is detached in onDestroyView.
 */
package com.zentevel.app.ui.weatherinfo.homedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.utils.base.BaseFragment;
import com.myweather.radar.AmberRadarView;
import com.myweather.radar.RadarActivity;
import com.zentevel.app.ui.setting.SettingsActivity;
import com.zentevel.app.ui.weatherinfo.graphs.GraphsFragment;
import com.zentevel.app.ui.weatherinfo.homedetail.next24hours.Next24HoursFragment;
import com.zentevel.app.ui.weatherinfo.homedetail.next7days.Next7DaysFragment;
import com.zentevel.app.ui.weatherinfo.moonviewer.MoonViewerFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.WeatherInfoItem;
import unnamed.RadarEventType;
import unnamed.FragmentNavigator;
import unnamed.RadarMessageEvent;
import unnamed.WeatherInfoDialogs;
import unnamed.HomeDetailView;
import unnamed.HomeDetailPresenter;
import unnamed.HomeDetailActionListener;
import unnamed.GraphsPagerAdapter;
import unnamed.WeatherInfoAdapter;
import unnamed.WeatherUtils;
import unnamed.SettingsManager;
import unnamed.AppRepositories;
import androidx.core.content.ContextCompat;
import unnamed.ToastUtils;

public class HomeDetailFragment extends BaseFragment implements HomeDetailView, ViewPager
    .OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, HomeDetailActionListener {
  public ImageView ivLeft;
  public TextView tvAddressTitle;
  public ImageView ivWeather;
  public TextView tvTemperature;
  public TextView tvUnitTemperature;
  public TextView tvSummary;
  public TextView tvNextHourSummary;
  public TextView tvSummaryNextDay;
  public RecyclerView rvWeatherInfoDetail;
  public ViewPager viewPagerGraphs;
  public Toolbar toolbar;
  public ImageView ivRight;
  public TextView tvTitleOfGraph;
  public LinearLayout lnlDetails;
  public TextView tvNoData;
  public RelativeLayout rllWeatherInfo;
  public TextView tvMore;
  public ImageView ivMoreWeatherInfo;
  public SwipeRefreshLayout swipeRefreshLayout;
  public RelativeLayout rllNext7Days;
  public RelativeLayout rllNext24Hours;
  public ImageView ivWeatherIconNext24Hours;
  public ImageView ivWeatherIconNext7Days;
  public AmberRadarView mAmberRadarView;
  public TextView tvNext24hSummary;
  public TextView tvNext7DaysSummary;
  public ImageView ivBackground;
  public ImageView ivBgImageNext7Days;
  public ImageView ivBgImageNext24Hours;
  public HomeDetailPresenter presenter;
  public List<WeatherInfoItem> weatherInfoList;
  public WeatherInfoAdapter weatherInfoAdapter;
  public GraphsPagerAdapter graphsAdapter;
  public Handler handler;
  /**
   * Shared list handed to WeatherUtils.pickBackgroundImage by both forecast cards, with 0 passed
   * for the 24-hour card and 1 for the 7-day card.
   */
  public List<Integer> bgImageIds = new ArrayList<>();

  // Switches the address title to an endlessly repeating marquee.
  public Runnable marqueeRunnable = new Runnable() {
    @Override public void run() {
      // The runnable fires 3 seconds after it is posted, so the title view is checked for null
      // before use.
      if (tvAddressTitle != null) {
        tvAddressTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvAddressTitle.setMarqueeRepeatLimit(-1);
        tvAddressTitle.setSingleLine(true);
        // A marquee only scrolls while the view is selected or focused; initViews marks the title
        // selected and this makes it focusable.
        tvAddressTitle.setFocusable(true);
      }
    }
  };

  /**
   * The id is stored under the WEATHER_DETAIL_DATA key, and onCreate hands these arguments to
   * presenter.readArguments.
   */
  public static HomeDetailFragment newInstance(long addressId) {
    HomeDetailFragment fragment = new HomeDetailFragment();
    Bundle args = new Bundle();
    args.putLong("WEATHER_DETAIL_DATA", addressId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
    // fragment.
    setHasOptionsMenu(true);
    // The presenter is built and attached here, before initViews, because initViews calls
    // presenter.start and reads its weather items.
    presenter = new HomeDetailPresenter(activityRef.get());
    presenter.readArguments(getArguments());
    presenter.attachView(this);
  }

  public final void openGraphs() {
    FragmentNavigator.replaceFragment(GraphsFragment.newInstance(presenter.getAddressId()), true,
        activityRef.get().getSupportFragmentManager(), R.id.content_main);
  }

  /**
   * This fragment registers as the page listener so onPageSelected keeps the graph title and
   * arrows in step with the pager. The title for page 0 is set directly because ViewPager does not
   * report a selection for its initial page.
   */
  public final void setupGraphs() {
    graphsAdapter = new GraphsPagerAdapter(getChildFragmentManager(), presenter.getAddressId(), getContext());
    viewPagerGraphs.setAdapter(graphsAdapter);
    viewPagerGraphs.addOnPageChangeListener(this);
    tvTitleOfGraph.setText(graphsAdapter.getPageTitle(0));
  }

  // Shows the title ellipsized first and starts the marquee after a delay.
  public final void scheduleMarquee() {
    tvAddressTitle.setEllipsize(TextUtils.TruncateAt.END);
    tvAddressTitle.setSingleLine(true);
    tvAddressTitle.setFocusable(true);
    // The handler is created lazily on the first call and reused after that.
    if (handler == null) handler = new Handler();
    // Pending runs are removed first so that repeated title updates restart the delay instead of
    // stacking. For example, titles set 1 second apart start the marquee 3 seconds after the
    // second one.
    handler.removeCallbacks(marqueeRunnable);
    handler.postDelayed(marqueeRunnable, 3000);
  }

  public void reloadData() {
    // The presenter is null until onCreate runs, so calls made before that do nothing.
    if (presenter != null) {
      presenter.loadWeatherData();
      presenter.updateWeatherData();
    }
  }

  /**
   * Makes the toolbar the host activity's action bar. The back arrow delegates to the activity,
   * and the bar title is blanked because the address is shown in tvAddressTitle.
   */
  public final void setupToolbar() {
    activityRef.get().setSupportActionBar(toolbar);
    toolbar.setOverflowIcon(
        ContextCompat.getDrawable(activityRef.get(), R.drawable.ic_more_vert_white_24dp));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        activityRef.get().onBackPressed();
      }
    });
    if (activityRef.get().getSupportActionBar() != null)
      activityRef.get().getSupportActionBar().setTitle("");
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_home_detail;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    presenter.start();
    // Hides the left arrow up front, since the pager opens on page 0.
    updateNavArrows(0);
    tvAddressTitle.setSelected(true);
    ivBackground.setBackgroundResource(WeatherUtils.getBackgroundResId());
    setupToolbar();
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.red_strip);
    rvWeatherInfoDetail.setLayoutManager(new GridLayoutManager(activityRef.get(),
        3));
    // Keeps the same list reference given to the adapter. onClickDetails later passes it to the
    // weather info dialog.
    weatherInfoList = presenter.getWeatherInfoItems();
    weatherInfoAdapter = new WeatherInfoAdapter(activityRef.get(), weatherInfoList);
    weatherInfoAdapter.setListener(this);
    rvWeatherInfoDetail.setAdapter(weatherInfoAdapter);
    setupGraphs();
    presenter.loadWeatherData();
    // The details block stays hidden until the presenter calls showDetails; updateWeatherInfo
    // hides it again.
    lnlDetails.setVisibility(View.GONE);
  }

  @Override public void onPause() {
    super.onPause();
    if (mAmberRadarView != null) mAmberRadarView.pause();
  }

  public void onClickDetails() {
    WeatherInfoDialogs.showWeatherInfoDialog(activityRef.get(), weatherInfoList);
  }

  /**
   * Unlike onClickMoreGraphs, this only opens graphs when the presenter reports weather data, and
   * otherwise shows a no-data toast.
   */
  public void onClickGraphs() {
    if (presenter != null) {
      if (presenter.hasWeatherData()) openGraphs();
      else ToastUtils.showToast(R.string.no_data);
    }
  }

  public void onClickMoreGraphs() {
    openGraphs();
  }

  /**
   * Toggles the extra info panel. While expanded, the arrow is rotated 180 degrees and the label
   * reads Hide; collapsing restores 0 degrees and More.
   */
  public void onClickMoreWeatherInfo() {
    if (rllWeatherInfo.getVisibility() == View.GONE) {
      rllWeatherInfo.setVisibility(View.VISIBLE);
      ivMoreWeatherInfo.setRotation(180);
      tvMore.setText(R.string.hide);
    } else {
      rllWeatherInfo.setVisibility(View.GONE);
      ivMoreWeatherInfo.setRotation(0);
      tvMore.setText(R.string.more);
    }
  }

  public void onClickNext24Hours() {
    FragmentNavigator.replaceFragment(Next24HoursFragment
            .newInstance(presenter.getAddressId()), true,
        activityRef.get().getSupportFragmentManager(),
        R.id.content_main);
  }

  public void onClickNext7Days() {
    FragmentNavigator.replaceFragment(Next7DaysFragment.newInstance(presenter.getAddressId()), true,
        activityRef.get().getSupportFragmentManager(), R.id.content_main);
  }

  /**
   * Moves the pager one page forward; onPageSelected then refreshes the title and arrows.
   */
  public void onClickNextGraph() {
    if (viewPagerGraphs.getCurrentItem() < graphsAdapter.getCount())
      viewPagerGraphs.setCurrentItem(viewPagerGraphs.getCurrentItem() +
          1);
  }

  /**
   * The guard keeps the pager index from going below 0.
   */
  public void onClickPreviousGraph() {
    if (viewPagerGraphs.getCurrentItem() > 0)
      viewPagerGraphs.setCurrentItem(viewPagerGraphs.getCurrentItem() -
          1);
  }

  public void onClickTitle() {
    presenter.onTitleClick();
  }

  @Override public void onDestroyView() {
    // The presenter is detached before the views are torn down, so it stops calling back into
    // them.
    if (presenter != null) presenter.detachView();
    super.onDestroyView();
  }

  /**
   * With ThreadMode.POST, this runs on whichever thread posted the event. Only REFRESH_RADAR
   * events refresh the radar.
   */
  @Subscriber(mode = ThreadMode.POST)
  public void onMessageEvent(RadarMessageEvent event) {
    if (event.type == RadarEventType.REFRESH_RADAR) {
      if (mAmberRadarView != null) mAmberRadarView.refresh();
    }
  }

  // The left arrow is hidden on the first graph page, the right one on the last (7th).
  public final void updateNavArrows(int position) {
    // Both arrows are first reset to visible, then at most one is hidden. For example, position 3
    // shows both, and position 0 hides only the left. INVISIBLE keeps the arrow's layout space, so
    // the title does not shift.
    if (ivLeft != null && ivRight != null) {
      ivLeft.setVisibility(View.VISIBLE);
      ivRight.setVisibility(View.VISIBLE);
      if (position == 0) ivLeft.setVisibility(View.INVISIBLE);
      else if (position == 6) ivRight.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    if (tvTitleOfGraph != null && graphsAdapter != null) {
      tvTitleOfGraph.setText(graphsAdapter.getPageTitle(position));
      updateNavArrows(position);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override public void onResume() {
    super.onResume();
    // The radar view follows the fragment lifecycle: it pauses in onPause, resumes here and stops
    // in onStop.
    if (mAmberRadarView != null) mAmberRadarView.resume();
  }

  @Override public void onStop() {
    super.onStop();
    if (mAmberRadarView != null) mAmberRadarView.stop();
  }

  public void showRadarScreen() {
    // Looks up the stored Address by the presenter's id to get the name and coordinates for
    // RadarActivity.
    Address address = AppRepositories.getInstance().getAddressRepository()
        .getAddress(presenter.getAddressId());
    RadarActivity.start(activityRef.get(), address.getAddressName(),
        address.getLatitude(), address.getLongitude());
  }

  @Override public void updateRadar(String addressName, double latitude,
      double longitude) {
    if (mAmberRadarView != null)
      mAmberRadarView.setLocation(addressName, latitude, longitude);
  }

  @Override public void onRefresh() {
    // The spinner is cleared at once rather than after loading; presenter.refreshWeatherData does
    // the actual refresh.
    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    if (presenter != null) presenter.refreshWeatherData();
  }

  @Override public void showNext7Days(int bgColorResId,
      int weatherImageResId, String weatherDescription) {
    // If any of the four card views is null, the whole card update is skipped.
    if (tvNext7DaysSummary != null
        && ivWeatherIconNext7Days != null
        && rllNext7Days != null
        && ivBgImageNext7Days != null) {
      tvNext7DaysSummary.setText(weatherDescription);
      ivWeatherIconNext7Days.setImageResource(weatherImageResId);
      WeatherUtils.applyBackgroundColor(rllNext7Days, bgColorResId);
      int index = WeatherUtils.pickBackgroundImage(bgImageIds, 1);
      // The picked index is passed as both image arguments.
      WeatherUtils.loadBackgroundImage(activityRef.get(),
          index, index, ivBgImageNext7Days);
    }
  }

  /**
   * Same flow as showNext7Days, but with 0 passed to pickBackgroundImage.
   */
  @Override public void showNext24Hours(int bgColorResId,
      int weatherImageResId, String weatherDescription) {
    if (tvNext24hSummary != null
        && ivWeatherIconNext24Hours != null
        && rllNext24Hours != null && ivBgImageNext24Hours != null) {
      tvNext24hSummary.setText(weatherDescription);
      ivWeatherIconNext24Hours.setImageResource(weatherImageResId);
      WeatherUtils.applyBackgroundColor(rllNext24Hours, bgColorResId);
      int index = WeatherUtils.pickBackgroundImage(bgImageIds, 0);
      WeatherUtils.loadBackgroundImage(activityRef.get(),
          index, index, ivBgImageNext24Hours);
    }
  }

  /**
   * Collapses the details block and replaces the adapter's data with the presenter's current
   * items.
   */
  @Override public void updateWeatherInfo() {
    if (weatherInfoAdapter != null && lnlDetails != null) {
      lnlDetails.setVisibility(View.GONE);
      weatherInfoAdapter.setData(presenter.getWeatherInfoItems());
    }
  }

  @Override public void openSettings() {
    Intent settingsIntent = new Intent(activityRef.get(), SettingsActivity.class);
    // Request code 777 is the one onActivityResult checks; the settings menu item uses the same
    // code.
    startActivityForResult(settingsIntent, 777);
  }

  @Override public void setBackgroundImage(int resourceId) {
    if (ivBackground != null) ivBackground.setImageResource(resourceId);
  }

  @Override public void onCreateOptionsMenu(Menu menu,
      MenuInflater inflater) {
    // Clearing first stops items added earlier, by the activity or a previous inflation, from
    // appearing twice.
    menu.clear();
    inflater.inflate(R.menu.weather_detail_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  /**
   * Each handled case still falls through to the super call, whose result is returned. Delete is
   * left entirely to the presenter.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_settings:
        Intent settingsIntent = new Intent(activityRef.get(), SettingsActivity.class);
        startActivityForResult(settingsIntent, 777);
        break;
      case R.id.action_moon:
        if (presenter.hasWeatherData()) FragmentNavigator.replaceFragment(
            MoonViewerFragment.newInstance(presenter.getAddressId()),
            true, activityRef.get().getSupportFragmentManager(), R.id.content_main);
        else ToastUtils.showToast(R.string.no_data);
        break;
      case R.id.action_delete:
        presenter.deleteAddress();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void setAddressTitle(String title) {
    if (tvAddressTitle != null) {
      tvAddressTitle.setText(title);
      // Every title change restarts the ellipsize-then-marquee sequence.
      scheduleMarquee();
    }
  }

  @Override public void setSummary(String summary) {
    if (tvSummary != null) tvSummary.setText(summary);
  }

  @Override public void setNextHourSummary(String nextHourSummary) {
    if (tvNextHourSummary != null) tvNextHourSummary.setText(nextHourSummary);
  }

  @Override public void goBack() {
    activityRef.get().onBackPressed();
  }

  @Override public void setWeatherIcon(int weatherIconResId) {
    if (ivWeather != null) ivWeather.setImageResource(weatherIconResId);
  }

  @Override public void setTemperature(String temperature) {
    if (tvTemperature != null && tvUnitTemperature != null) {
      tvTemperature.setText(temperature);
      // The unit label is read from WeatherUtils again each time the temperature is set.
      tvUnitTemperature.setText(WeatherUtils.getTemperatureUnit());
    }
  }

  @Override public void showDetails() {
    if (lnlDetails != null) lnlDetails.setVisibility(View.VISIBLE);
  }

  @Override public void onWeatherInfoLoaded(List<WeatherInfoItem> list,
      boolean requestReload) {
    // The adapter's data is replaced with the given list.
    if (weatherInfoList != null) weatherInfoAdapter.setData(list);
  }

  @Override public void setGraphTime(long time) {
    if (graphsAdapter != null) {
      // notifyDataSetChanged tells the pager that the adapter's time has changed.
      graphsAdapter.setTime(time);
      graphsAdapter.notifyDataSetChanged();
    }
  }

  @Override public void setSummaryNextDay(String summaryNextDay) {
    if (tvSummaryNextDay != null) tvSummaryNextDay.setText(summaryNextDay);
  }

  @Override public void setNoDataVisible(boolean visible) {
    // Passing true shows the swipe-refresh content and hides the no-data text; passing false does
    // the reverse. Nothing changes if either view is null.
    if (tvNoData != null && swipeRefreshLayout != null) {
      if (visible) {
        tvNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
      } else {
        tvNoData.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result from the settings request (777) is handled.
    if (presenter != null && resultCode ==
        Activity.RESULT_OK && requestCode ==
        777) {
      // When settings report that a restart is required, the presenter is not notified of the
      // change.
      if (!SettingsManager.getInstance().getSettings().isRestartRequired())
        presenter.onSettingsChanged();
    }
  }
}
