/*
 * Shows a daily temperature chart as two horizontal lists: a row of day cells built from the
 * weather entity's daily data and a row of temperature bars. setWeatherEntity has to be called
 * before setupViews, because setupViews only builds the lists when the entity and its daily block
 * are present. setupViews creates the presenter from the fragment arguments that newInstance packs
 * and attaches it as the view. Bars then arrive through the setData callback. After the first
 * layout pass, both adapters receive the container's width once. The presenter is detached when
 * the view is destroyed.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.app.ui.weatherinfo.graphs.adapter.BarChartTemperatureAdapter;
import com.zentevel.app.ui.weatherinfo.graphs.adapter.WeatherDailyAdapter;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarChartTemperatureView;
import unnamed.BarChartTemperaturePresenter;
import unnamed.NoAnimationItemAnimator;
import unnamed.TemperatureBar;

public class BarChartTemperatureFragment extends BaseFragment implements BarChartTemperatureView {
    /**
     * These three view fields are assigned by BarChartTemperatureFragment_ViewBinding and set back
     * to null when it unbinds.
     */
    public LinearLayout lnlBarChart;
    public RecyclerView rvDay;
    public RecyclerView rvGraphTemperature;
    public List<DataDay> dataDays;
    public BarChartTemperatureAdapter barChartAdapter;
    public WeatherDailyAdapter dailyAdapter;
    /**
     * Read only in setupViews, so a value set afterwards does not rebuild the lists.
     */
    public WeatherEntity weatherEntity;
    public BarChartTemperaturePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_graph_temperature;
    }

    /**
     * The address id and graphs-screen flag go into the argument bundle, which setupViews passes
     * straight to the presenter's constructor.
     */
    public static BarChartTemperatureFragment newInstance(long addressId, boolean isFromGraphsScreen) {
        Bundle args = new Bundle();
        args.putLong("ADDRESS_ID", addressId);
        args.putBoolean("IS_FROM_GRAPHS_SCREEN", isFromGraphsScreen);
        BarChartTemperatureFragment fragment = new BarChartTemperatureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setWeatherEntity(WeatherEntity weatherEntity) {
        this.weatherEntity = weatherEntity;
    }

    /**
     * The presenter exists only once setupViews has run, so this must be called after it.
     */
    public void setAddressId(long addressId) {
        presenter.loadAddress(addressId);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Starts empty so that the field is never null, even when the entity has no daily data.
        dataDays = new ArrayList<>();
        presenter = new BarChartTemperaturePresenter(getContext(), getArguments());
        presenter.attachView(this);
        if (weatherEntity != null && weatherEntity.getDaily() != null) {
            dataDays = weatherEntity.getDaily().getData();
            dailyAdapter = new WeatherDailyAdapter(activityRef.get(), dataDays, weatherEntity.getTimezone(), presenter.getUnits());
            rvDay.setLayoutManager(new LinearLayoutManager(activityRef.get(), LinearLayoutManager.HORIZONTAL, false));
            rvDay.setItemAnimator(new NoAnimationItemAnimator());
            rvDay.setAdapter(dailyAdapter);

            // setData may already have created the adapter, and reusing it keeps any bars it was
            // given.
            if (barChartAdapter == null) {
                barChartAdapter = new BarChartTemperatureAdapter(activityRef.get(), presenter.getUnits());
            }
            rvGraphTemperature.setLayoutManager(new LinearLayoutManager(activityRef.get(), LinearLayoutManager.HORIZONTAL, false));
            rvGraphTemperature.setItemAnimator(new NoAnimationItemAnimator());
            rvGraphTemperature.setAdapter(barChartAdapter);

            // The width is unknown until layout, so it is applied on the first global layout pass
            // where the container is bound, and the listener then removes itself; later resizes
            // are not forwarded.
            lnlBarChart.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The field is set to null on unbind, so the width is applied only
                            // while the container is still bound.
                            if (lnlBarChart != null) {
                                int w = lnlBarChart.getWidth();
                                dailyAdapter.setWidth(w);
                                // Both adapters get the same container width.
                                barChartAdapter.setWidth(w);

                                lnlBarChart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }
    }

    @Override
    public void setData(List<TemperatureBar> temperatureBars) {
        // A null list is ignored. If the bars arrive before setupViews made the adapter, one is
        // created here with the presenter's units, so the presenter must already exist.
        if (temperatureBars != null) {
            if (barChartAdapter == null) {
                barChartAdapter = new BarChartTemperatureAdapter(activityRef.get(), presenter.getUnits());
            }
            barChartAdapter.setData(temperatureBars);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is null if setupViews never ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
