/*
 * Binds HomeDetailFragment's layout in the ButterKnife pattern. The constructor looks up each
 * required view in the inflated source, stores it in the fragment's matching field, and attaches
 * debounced click handlers that call the fragment's methods. unbind reverses both steps, nulling
 * every field and removing every listener, and may run only once per instance. It must be created
 * after the layout is inflated, and unbind belongs in onDestroyView, where BaseFragment calls the
 * Unbinder it keeps.
 */
package com.zentevel.app.ui.weatherinfo.homedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.myweather.radar.AmberRadarView;
import com.zentevel.weather.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  public HomeDetailFragment target;

  /**
   * Kept so unbind can clear the listeners that bindClick attached.
   */
  public View[] clickViews;

  public HomeDetailFragment_ViewBinding(final HomeDetailFragment target, View source) {
    // The parent binding takes no views, so every lookup happens here.
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error. Views such as this one are both stored here and given a click
    // handler below.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvUnitTemperature = Utils.findRequiredViewAsType(source, R.id.tv_unit_temperature, "field 'tvUnitTemperature'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvNextHourSummary = Utils.findRequiredViewAsType(source, R.id.tv_next_hour_summary, "field 'tvNextHourSummary'", TextView.class);
    target.tvSummaryNextDay = Utils.findRequiredViewAsType(source, R.id.tv_summary_next_day, "field 'tvSummaryNextDay'", TextView.class);
    // The RecyclerView, ViewPager, SwipeRefreshLayout and radar fields are looked up by widget
    // type, so the layout must use those classes or subclasses for these ids.
    target.rvWeatherInfoDetail = Utils.findRequiredViewAsType(source, R.id.rv_weather_info_detail, "field 'rvWeatherInfoDetail'", RecyclerView.class);
    target.viewPagerGraphs = Utils.findRequiredViewAsType(source, R.id.view_pager_graphs, "field 'viewPagerGraphs'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitleOfGraph = Utils.findRequiredViewAsType(source, R.id.tv_title_of_graph, "field 'tvTitleOfGraph'", TextView.class);
    // The details row is both a field and the target of onClickDetails.
    target.lnlDetails = Utils.findRequiredViewAsType(source, R.id.lnl_details, "field 'lnlDetails'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rllWeatherInfo = Utils.findRequiredViewAsType(source, R.id.rll_weather_info, "field 'rllWeatherInfo'", RelativeLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivMoreWeatherInfo = Utils.findRequiredViewAsType(source, R.id.iv_more_weather_info, "field 'ivMoreWeatherInfo'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rllNext7Days = Utils.findRequiredViewAsType(source, R.id.rll_next_7_days, "field 'rllNext7Days'", RelativeLayout.class);
    target.rllNext24Hours = Utils.findRequiredViewAsType(source, R.id.rll_next_24_hours, "field 'rllNext24Hours'", RelativeLayout.class);
    target.ivWeatherIconNext24Hours = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon_next_24_hours, "field 'ivWeatherIconNext24Hours'", ImageView.class);
    target.ivWeatherIconNext7Days = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon_next_7_days, "field 'ivWeatherIconNext7Days'", ImageView.class);
    // The radar view gets a field here and also opens showRadarScreen when clicked.
    target.mAmberRadarView = Utils.findRequiredViewAsType(source, R.id.amber_radar_view, "field 'mAmberRadarView'", AmberRadarView.class);
    target.tvNext24hSummary = Utils.findRequiredViewAsType(source, R.id.tv_next_24h_summary, "field 'tvNext24hSummary'", TextView.class);
    target.tvNext7DaysSummary = Utils.findRequiredViewAsType(source, R.id.tv_next_7_days_summary, "field 'tvNext7DaysSummary'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivBgImageNext7Days = Utils.findRequiredViewAsType(source, R.id.iv_bg_image_next_7_days, "field 'ivBgImageNext7Days'", ImageView.class);
    target.ivBgImageNext24Hours = Utils.findRequiredViewAsType(source, R.id.iv_bg_image_next_24_hours, "field 'ivBgImageNext24Hours'", ImageView.class);
    // Ten click targets. tv_more_graphs is the only one with no field above, so it is looked up
    // just for its listener. Each method reference is bound to this target instance, and the
    // handlers take no arguments.
    clickViews = new View[] {
        bindClick(source, R.id.lnl_details, "method 'onClickDetails'", target::onClickDetails),
        bindClick(source, R.id.tv_title_of_graph, "method 'onClickGraphs'", target::onClickGraphs),
        bindClick(source, R.id.tv_more_graphs, "method 'onClickMoreGraphs'", target::onClickMoreGraphs),
        bindClick(source, R.id.tv_more, "method 'onClickMoreWeatherInfo'", target::onClickMoreWeatherInfo),
        bindClick(source, R.id.rll_next_24_hours, "method 'onClickNext24Hours'", target::onClickNext24Hours),
        bindClick(source, R.id.rll_next_7_days, "method 'onClickNext7Days'", target::onClickNext7Days),
        bindClick(source, R.id.iv_right, "method 'onClickNextGraph'", target::onClickNextGraph),
        bindClick(source, R.id.iv_left, "method 'onClickPreviousGraph'", target::onClickPreviousGraph),
        bindClick(source, R.id.tv_address_title, "method 'onClickTitle'", target::onClickTitle),
        bindClick(source, R.id.amber_radar_view, "method 'showRadarScreen'", target::showRadarScreen)
    };
  }

  /**
   * Looks up a required view, makes a click on it run onClick, and returns the view so the caller
   * can later clear its listener. DebouncingOnClickListener drops a click that arrives before the
   * previous one's re-enable has run on the main thread, so a quick double tap runs the handler
   * once.
   */
  public static View bindClick(View source, int id, String who, final Runnable onClick) {
    View view = Utils.findRequiredView(source, id, who);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is ignored, because each handler is tied to one view.
        onClick.run();
      }
    });
    return view;
  }

  /**
   * Clears everything the constructor set. A second call throws IllegalStateException, which is
   * why BaseFragment nulls its unbinder after calling this.
   */
  @Override public void unbind() {
    // A local copy lets the field be cleared first, so the instance counts as unbound even if a
    // later step throws.
    HomeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view tree until its next
    // onCreateView.
    target.ivLeft = null;
    target.tvAddressTitle = null;
    target.ivWeather = null;
    target.tvTemperature = null;
    target.tvUnitTemperature = null;
    target.tvSummary = null;
    target.tvNextHourSummary = null;
    target.tvSummaryNextDay = null;
    target.rvWeatherInfoDetail = null;
    target.viewPagerGraphs = null;
    target.toolbar = null;
    target.ivRight = null;
    target.tvTitleOfGraph = null;
    target.lnlDetails = null;
    target.tvNoData = null;
    target.rllWeatherInfo = null;
    target.tvMore = null;
    target.ivMoreWeatherInfo = null;
    target.swipeRefreshLayout = null;
    target.rllNext7Days = null;
    target.rllNext24Hours = null;
    target.ivWeatherIconNext24Hours = null;
    target.ivWeatherIconNext7Days = null;
    target.mAmberRadarView = null;
    target.tvNext24hSummary = null;
    target.tvNext7DaysSummary = null;
    target.ivBackground = null;
    target.ivBgImageNext7Days = null;
    target.ivBgImageNext24Hours = null;

    // Removing the listeners drops the method references that point back at the fragment.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;

    // The parent's unbind has no bindings of its own, but the chain is kept.
    super.unbind();
  }
}
