/*
 * Connects BarChartTemperatureFragment to its layout. The constructor looks up the container and
 * both RecyclerViews by id in the source view, casts them and stores them in the fragment's
 * fields. unbind sets those fields back to null before the base class unbinds. A second unbind
 * throws, because the stored target has already been cleared.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.zentevel.weather.R;

import butterknife.internal.Utils;

public class BarChartTemperatureFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BarChartTemperatureFragment target;

  public BarChartTemperatureFragment_ViewBinding(BarChartTemperatureFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lnlBarChart = Utils.findRequiredViewAsType(source, R.id.lnl_bar_chart, "field 'lnlBarChart'", LinearLayout.class);
    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rvDay, "field 'rvDay'", RecyclerView.class);
    target.rvGraphTemperature = Utils.findRequiredViewAsType(source, R.id.rvGraphTemperature, "field 'rvGraphTemperature'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BarChartTemperatureFragment target = this.target;
    // The cleared target marks this binding as used up, so repeated unbinds fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnlBarChart = null;
    target.rvDay = null;
    target.rvGraphTemperature = null;

    super.unbind();
  }
}
