/*
 * Connects ChangeOpacityFragment to its layout: the preview image and the seek bar are looked up
 * by id into its fields, clicks on the apply button call onApply, and clicks on the container call
 * fakeClick. The two clicked views are held here so that unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.zentevel.app.ui.widget_guide;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.zentevel.weather.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeOpacityFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ChangeOpacityFragment target;

  public View applyButton;

  public View containerView;

  public ChangeOpacityFragment_ViewBinding(final ChangeOpacityFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivBackgroundPreview = Utils.findRequiredViewAsType(source, R.id.iv_background_preview, "field 'ivBackgroundPreview'", ImageView.class);
    target.seekBarOpacity = Utils.findRequiredViewAsType(source, R.id.seek_bar_opacity, "field 'seekBarOpacity'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onApply'");
    applyButton = view;
    // Debouncing ignores a click that comes too soon after another, so a double tap on apply
    // saves, refreshes the widgets and shows the toast only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_container, "method 'fakeClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fakeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOpacityFragment target = this.target;
    // A repeated unbind throws, since the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackgroundPreview = null;
    target.seekBarOpacity = null;

    // Removing the listeners frees the anonymous listeners, each of which holds the final target
    // fragment.
    applyButton.setOnClickListener(null);
    applyButton = null;
    containerView.setOnClickListener(null);
    containerView = null;

    super.unbind();
  }
}
