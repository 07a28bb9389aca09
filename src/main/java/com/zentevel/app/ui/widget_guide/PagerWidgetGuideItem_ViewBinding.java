/*
 * Fills PagerWidgetGuideItem's image and description fields from its layout by id and type. On
 * unbind it clears them once and then calls the base unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.zentevel.app.ui.widget_guide;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.zentevel.weather.R;

import butterknife.internal.Utils;

public class PagerWidgetGuideItem_ViewBinding extends BaseFragment_ViewBinding {
  public PagerWidgetGuideItem target;

  public PagerWidgetGuideItem_ViewBinding(PagerWidgetGuideItem target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of a different type, fails here with an error that names the field.
    target.ivStepOfGuide = Utils.findRequiredViewAsType(source, R.id.iv_step_of_guide, "field 'ivStepOfGuide'", AppCompatImageView.class);
    target.tvStepDescription = Utils.findRequiredViewAsType(source, R.id.tv_step_description, "field 'tvStepDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PagerWidgetGuideItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStepOfGuide = null;
    target.tvStepDescription = null;

    super.unbind();
  }
}
