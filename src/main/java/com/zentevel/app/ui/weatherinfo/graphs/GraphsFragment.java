/*
 * Builds the graphs screen for one address. It reads the address id from the arguments, installs
 * the bound toolbar as the action bar with back navigation, and adds seven child fragments, each
 * into its own container and flagged as coming from the graphs screen. The first child is the
 * temperature bar chart, and the other six are line charts told apart by the type constants.
 * Children are added only when the child fragment manager holds none, so fragments the manager
 * restores after recreation are not duplicated.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.weather.R;

import unnamed.FragmentNavigator;

public class GraphsFragment extends BaseFragment {

    /**
     * These values travel to WeatherLineChartFragment as its LINE_CHART_TYPE argument, and each
     * one is paired with a single container in setupViews.
     */
    private static final int PRECIPITATION_CHART_TYPE = 1;
    private static final int PRESSURE_CHART_TYPE = 2;
    private static final int WIND_CHART_TYPE = 3;
    private static final int HUMIDITY_CHART_TYPE = 4;
    private static final int DEW_POINT_CHART_TYPE = 5;
    private static final int UV_CHART_TYPE = 6;
    public Toolbar toolbar;
    /**
     * Stays 0 when the arguments are missing or lack ADDRESS_ID, and that value is passed on to
     * every child unchanged.
     */
    public long addressId;

    public static GraphsFragment newInstance(long addressId) {
        Bundle args = new Bundle();
        args.putLong("ADDRESS_ID", addressId);
        GraphsFragment fragment = new GraphsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_graphs;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.containsKey("ADDRESS_ID")) {
            addressId = args.getLong("ADDRESS_ID");
        }
        setupToolbar();
        // Any existing child means the charts were restored already, so adding them again would
        // stack a second set in the containers.
        if (!getChildFragmentManager().getFragments().isEmpty()) {
            return;
        }
        FragmentNavigator.addFragment(BarChartTemperatureFragment.newInstance(addressId, true), true, getChildFragmentManager(), R.id.frame_contain_graph_temperature);
        FragmentNavigator.addFragment(WeatherLineChartFragment.newInstance(addressId, PRECIPITATION_CHART_TYPE, true), true, getChildFragmentManager(), R.id.frame_contain_graph_precipitation);
        FragmentNavigator.addFragment(WeatherLineChartFragment.newInstance(addressId, PRESSURE_CHART_TYPE, true), true, getChildFragmentManager(), R.id.frame_contain_graph_pressure);
        FragmentNavigator.addFragment(WeatherLineChartFragment.newInstance(addressId, WIND_CHART_TYPE, true), true, getChildFragmentManager(), R.id.frame_contain_graph_wind);
        FragmentNavigator.addFragment(WeatherLineChartFragment.newInstance(addressId, HUMIDITY_CHART_TYPE, true), true, getChildFragmentManager(), R.id.frame_contain_graph_humidity);
        FragmentNavigator.addFragment(WeatherLineChartFragment.newInstance(addressId, DEW_POINT_CHART_TYPE, true), true, getChildFragmentManager(), R.id.frame_contain_graph_dew_point);
        FragmentNavigator.addFragment(WeatherLineChartFragment.newInstance(addressId, UV_CHART_TYPE, true), true, getChildFragmentManager(), R.id.frame_contain_graph_uv);
    }

    /**
     * Needs the toolbar bound and the activity reference set. The navigation icon delegates to the
     * activity's back handling, and the action bar title is cleared.
     */
    public final void setupToolbar() {
        activityRef.get().setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityRef.get().onBackPressed();
            }
        });
        activityRef.get().getSupportActionBar().setTitle("");
    }
}
