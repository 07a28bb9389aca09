/*
 * Connects AppWidgetsGuideFragment to its layout: it fills the fragment's four view fields by id
 * and type, and routes clicks on two further views to onNextGuide and fakeClick. Those two clicked
 * views are kept in fields here so that unbind can later detach their listeners. unbind clears
 * everything once and then defers to the base class.
 */
package com.zentevel.app.ui.widget_guide;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.utils.base.BaseFragment_ViewBinding;
import com.zentevel.app.ui.customviews.CirclePageIndicatorLockScreen;
import com.zentevel.weather.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppWidgetsGuideFragment_ViewBinding extends BaseFragment_ViewBinding {
  public AppWidgetsGuideFragment target;

  public View nextPageView;

  public View containerView;

  public AppWidgetsGuideFragment_ViewBinding(final AppWidgetsGuideFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.circlePager = Utils.findRequiredViewAsType(source, R.id.circle_pager, "field 'circlePager'", CirclePageIndicatorLockScreen.class);
    target.ivNextGuide = Utils.findRequiredViewAsType(source, R.id.iv_next_guide, "field 'ivNextGuide'", AppCompatImageView.class);
    target.pagerWidgetGuide = Utils.findRequiredViewAsType(source, R.id.pager_widget_guide, "field 'pagerWidgetGuide'", ViewPager.class);
    target.tvNextGuide = Utils.findRequiredViewAsType(source, R.id.tv_next_guide, "field 'tvNextGuide'", TextView.class);
    // The description string appears only in the error raised when the view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_next_page, "method 'onNextGuide'");
    nextPageView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a fast
    // double tap advances the pager one page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextGuide();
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
    AppWidgetsGuideFragment target = this.target;
    // Throws if unbind was already called, since this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circlePager = null;
    target.ivNextGuide = null;
    target.pagerWidgetGuide = null;
    target.tvNextGuide = null;

    // Detaching the listeners frees the anonymous listeners, each of which captures the fragment
    // as target.
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    containerView.setOnClickListener(null);
    containerView = null;

    super.unbind();
  }
}
