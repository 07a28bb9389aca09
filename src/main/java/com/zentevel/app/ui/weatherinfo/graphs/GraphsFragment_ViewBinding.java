/*
 * Connects GraphsFragment to its layout by finding the toolbar by id and storing it in the
 * fragment's field. unbind clears that field and then the base bindings. A second unbind throws,
 * because the target is already cleared.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.zentevel.weather.R;

import butterknife.internal.Utils;

public class GraphsFragment_ViewBinding extends BaseFragment_ViewBinding {
  public GraphsFragment target;

  public GraphsFragment_ViewBinding(GraphsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_weather_detail, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    GraphsFragment target = this.target;
    // After the first unbind the target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
