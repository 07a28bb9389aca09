/*
 * Shows a four-page swipeable guide built from guideSteps, with a dot indicator and a next button
 * whose label tracks the current page. onViewCreated fills the list, hands it to the pager
 * adapter, links the indicator to the pager, sets the button for page 0, and then listens for page
 * changes. onNextGuide moves forward one page, or on the last page triggers the host activity's
 * back handling. The view fields must be set by the companion binding class before onViewCreated
 * uses them.
 */
package com.zentevel.app.ui.widget_guide;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.app.ui.customviews.CirclePageIndicatorLockScreen;
import com.zentevel.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuideStep;
import unnamed.GuideStepPagerAdapter;

public class AppWidgetsGuideFragment extends BaseFragment {
    public CirclePageIndicatorLockScreen circlePager;
    public AppCompatImageView ivNextGuide;
    public ViewPager pagerWidgetGuide;
    public TextView tvNextGuide;
    public GuideStepPagerAdapter pagerAdapter;
    public List<GuideStep> guideSteps = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_widget_guide;
    }

    public static AppWidgetsGuideFragment newInstance() {
        Bundle args = new Bundle();
        AppWidgetsGuideFragment fragment = new AppWidgetsGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        circlePager.setStrokeColor(Color.BLUE);
        circlePager.setFillColor(Color.BLUE);

        // The steps must be populated before the adapter is built, because the adapter receives
        // this list and both updateNextButton and onNextGuide compare positions against its size.
        populateGuideSteps();
        pagerAdapter = new GuideStepPagerAdapter(getChildFragmentManager(), guideSteps);
        pagerWidgetGuide.setAdapter(pagerAdapter);
        circlePager.setViewPager(pagerWidgetGuide);

        // Update Next Guide Button
        updateNextButton(0);
        pagerWidgetGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateNextButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void populateGuideSteps() {
        // Clearing first keeps the list at exactly four steps if the view is created again on the
        // same fragment instance, whose guideSteps list persists.
        guideSteps.clear();
        guideSteps.add(new GuideStep(getString(R.string.lbl_guide_app_widgets_step_0), R.drawable.guide_step_0));
        guideSteps.add(new GuideStep(getString(R.string.lbl_guide_app_widgets_step_1), R.drawable.guide_step_1));
        guideSteps.add(new GuideStep(getString(R.string.lbl_guide_app_widgets_step_2), R.drawable.guide_step_2));
        guideSteps.add(new GuideStep(getString(R.string.lbl_guide_app_widgets_step_3), R.drawable.guide_step_3));
    }

    public void onNextGuide() {
        // With four steps the last index is 3: on page 3 the button leaves the guide, and on pages
        // 0 to 2 it moves to the next page.
        if (pagerWidgetGuide.getCurrentItem() == guideSteps.size() - 1) {
            getActivity().onBackPressed();
        } else {
            pagerWidgetGuide.setCurrentItem(pagerWidgetGuide.getCurrentItem() + 1);
        }
    }

    /**
     * Does nothing; the binding class registers it as the container's click handler, which makes
     * the container clickable so taps on it stop there.
     */
    public void fakeClick() {

    }

    /**
     * Position 3 (the last of four) shows the "got it" text with a check icon, and every other
     * position shows "next" with a right arrow, matching what onNextGuide will do at that
     * position.
     */
    public final void updateNextButton(int position) {
        if (position == guideSteps.size() - 1) {
            tvNextGuide.setText(getString(R.string.lbl_ok_got_it));
            ivNextGuide.setImageResource(R.drawable.ic_check_black_24dp);
        } else {
            tvNextGuide.setText(getString(R.string.lbl_next));
            ivNextGuide.setImageResource(R.drawable.ic_arrow_right_black_24dp);
        }
    }
}
