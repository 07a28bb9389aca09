/*
 * Shows one guide page: a description text and an image, both taken from a GuideStep passed in
 * through the fragment's arguments. newInstance stores the step under the "widgetGuide" key,
 * onViewCreated reads it back and fills the two views, and loadImage loads the drawable through
 * ImageLoader.
 */
package com.zentevel.app.ui.widget_guide;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.weather.R;

import unnamed.GuideStep;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Logger;
import unnamed.Priority;

public class PagerWidgetGuideItem extends BaseFragment {
    public AppCompatImageView ivStepOfGuide;
    public TextView tvStepDescription;
    public GuideStep guideStep;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_widget_guide_item;
    }

    public static PagerWidgetGuideItem newInstance(GuideStep guideStep) {
        Bundle args = new Bundle();
        // Passing the step as a Parcelable argument, not as a field, lets it survive the system
        // recreating the fragment from its arguments.
        args.putParcelable("widgetGuide", guideStep);
        PagerWidgetGuideItem fragment = new PagerWidgetGuideItem();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        if (getArguments() != null) {
            guideStep = getArguments().getParcelable("widgetGuide");
        }

        tvStepDescription.setText(guideStep.title);
        loadImage(getContext(), guideStep.drawableRes, ivStepOfGuide);
    }

    public void loadImage(final Context context, @DrawableRes final int drawableId,
                          final ImageView target) {
        // The same drawable serves as the placeholder and the error image, so the page shows that
        // picture while loading and if loading fails. Any exception is logged instead of
        // propagating.
        try {
            ImageLoader.with(context).load(drawableId).apply(new ImageOptions()
                    .baseOptions().placeholder(drawableId).error(drawableId).priority(Priority.IMMEDIATE)).into(target);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
