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
  public HomeDetailFragment target;
  public View viewLnlDetails;
  public View viewTvTitleOfGraph;
  public View viewTvMoreGraphs;
  public View viewTvMore;
  public View viewRllNext24Hours;
  public View viewRllNext7Days;
  public View viewIvRight;
  public View viewIvLeft;
  public View viewTvAddressTitle;
  public View viewAmberRadarView;

  public HomeDetailFragment_ViewBinding(final HomeDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickPreviousGraph'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPreviousGraph();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_title, "field 'tvAddressTitle' and method 'onClickTitle'");
    target.tvAddressTitle = Utils.castView(view, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    viewTvAddressTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvUnitTemperature = Utils.findRequiredViewAsType(source, R.id.tv_unit_temperature, "field 'tvUnitTemperature'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvNextHourSummary = Utils.findRequiredViewAsType(source, R.id.tv_next_hour_summary, "field 'tvNextHourSummary'", TextView.class);
    target.tvSummaryNextDay = Utils.findRequiredViewAsType(source, R.id.tv_summary_next_day, "field 'tvSummaryNextDay'", TextView.class);
    target.rvWeatherInfoDetail = Utils.findRequiredViewAsType(source, R.id.rv_weather_info_detail, "field 'rvWeatherInfoDetail'", RecyclerView.class);
    target.viewPagerGraphs = Utils.findRequiredViewAsType(source, R.id.view_pager_graphs, "field 'viewPagerGraphs'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClickNextGraph'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNextGraph();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_of_graph, "field 'tvTitleOfGraph' and method 'onClickGraphs'");
    target.tvTitleOfGraph = Utils.castView(view, R.id.tv_title_of_graph, "field 'tvTitleOfGraph'", TextView.class);
    viewTvTitleOfGraph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGraphs();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnl_details, "field 'lnlDetails' and method 'onClickDetails'");
    target.lnlDetails = Utils.castView(view, R.id.lnl_details, "field 'lnlDetails'", LinearLayout.class);
    viewLnlDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDetails();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rllWeatherInfo = Utils.findRequiredViewAsType(source, R.id.rll_weather_info, "field 'rllWeatherInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClickMoreWeatherInfo'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMoreWeatherInfo();
      }
    });
    target.ivMoreWeatherInfo = Utils.findRequiredViewAsType(source, R.id.iv_more_weather_info, "field 'ivMoreWeatherInfo'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rll_next_7_days, "field 'rllNext7Days' and method 'onClickNext7Days'");
    target.rllNext7Days = Utils.castView(view, R.id.rll_next_7_days, "field 'rllNext7Days'", RelativeLayout.class);
    viewRllNext7Days = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext7Days();
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_next_24_hours, "field 'rllNext24Hours' and method 'onClickNext24Hours'");
    target.rllNext24Hours = Utils.castView(view, R.id.rll_next_24_hours, "field 'rllNext24Hours'", RelativeLayout.class);
    viewRllNext24Hours = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext24Hours();
      }
    });
    target.ivWeatherIconNext24Hours = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon_next_24_hours, "field 'ivWeatherIconNext24Hours'", ImageView.class);
    target.ivWeatherIconNext7Days = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon_next_7_days, "field 'ivWeatherIconNext7Days'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.amber_radar_view, "field 'mAmberRadarView' and method 'showRadarScreen'");
    target.mAmberRadarView = Utils.castView(view, R.id.amber_radar_view, "field 'mAmberRadarView'", AmberRadarView.class);
    viewAmberRadarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showRadarScreen();
      }
    });
    target.tvNext24hSummary = Utils.findRequiredViewAsType(source, R.id.tv_next_24h_summary, "field 'tvNext24hSummary'", TextView.class);
    target.tvNext7DaysSummary = Utils.findRequiredViewAsType(source, R.id.tv_next_7_days_summary, "field 'tvNext7DaysSummary'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivBgImageNext7Days = Utils.findRequiredViewAsType(source, R.id.iv_bg_image_next_7_days, "field 'ivBgImageNext7Days'", ImageView.class);
    target.ivBgImageNext24Hours = Utils.findRequiredViewAsType(source, R.id.iv_bg_image_next_24_hours, "field 'ivBgImageNext24Hours'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_graphs, "method 'onClickMoreGraphs'");
    viewTvMoreGraphs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMoreGraphs();
      }
    });
  }

  @Override public void unbind() {
    HomeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    viewLnlDetails.setOnClickListener(null);
    viewLnlDetails = null;
    viewTvTitleOfGraph.setOnClickListener(null);
    viewTvTitleOfGraph = null;
    viewTvMoreGraphs.setOnClickListener(null);
    viewTvMoreGraphs = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewRllNext24Hours.setOnClickListener(null);
    viewRllNext24Hours = null;
    viewRllNext7Days.setOnClickListener(null);
    viewRllNext7Days = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAddressTitle.setOnClickListener(null);
    viewTvAddressTitle = null;
    viewAmberRadarView.setOnClickListener(null);
    viewAmberRadarView = null;

    super.unbind();
  }
}
