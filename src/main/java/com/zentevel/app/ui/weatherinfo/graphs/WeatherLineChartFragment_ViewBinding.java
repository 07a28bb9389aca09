/*
 * Connects WeatherLineChartFragment to its layout by finding the LineChart by id and storing it in
 * the fragment's lineChart field. unbind clears that field and then the base bindings. A second
 * unbind throws, because the target was already cleared.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.zentevel.weather.R;

import butterknife.internal.Utils;

public class WeatherLineChartFragment_ViewBinding extends BaseFragment_ViewBinding {
  public WeatherLineChartFragment target;

  public WeatherLineChartFragment_ViewBinding(WeatherLineChartFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    WeatherLineChartFragment target = this.target;
    // The target becomes null after the first unbind, so calling unbind again is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;

    super.unbind();
  }
}
