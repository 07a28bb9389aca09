/*
 * Binds three views from the activity's layout into its public fields and clears them again on
 * unbind. The constructor looks up each view by id and casts it to the expected type, so a missing
 * or wrongly typed view fails at bind time. unbind nulls the fields before passing control to the
 * base class.
 */
package com.zentevel.app.ui.widget_guide;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.utils.base.BaseActivity_ViewBinding;
import com.zentevel.weather.R;

import butterknife.internal.Utils;

public class AppWidgetsGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AppWidgetsGuideActivity target;

  public AppWidgetsGuideActivity_ViewBinding(AppWidgetsGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivDarkBackground = Utils.findRequiredViewAsType(source, R.id.iv_dark_background, "field 'ivDarkBackground'", ImageView.class);
    target.rvAppWidgets = Utils.findRequiredViewAsType(source, R.id.rv_app_widgets, "field 'rvAppWidgets'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AppWidgetsGuideActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDarkBackground = null;
    target.rvAppWidgets = null;
    target.toolbar = null;

    super.unbind();
  }
}
