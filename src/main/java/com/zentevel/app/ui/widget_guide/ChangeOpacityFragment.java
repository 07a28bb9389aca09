/*
 * Lets the user pick a widget background opacity between 0 and 1 using a seek bar in percent,
 * shows it live on a preview image, and saves it only when apply is pressed. The stored value is
 * read at view creation to place the thumb and set the preview. onApply writes the slider value
 * back, refreshes the widgets and confirms with a toast.
 */
package com.zentevel.app.ui.widget_guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.weather.R;

import unnamed.ToastUtils;
import unnamed.WeatherUtils;
import unnamed.WidgetOpacity;

public class ChangeOpacityFragment extends BaseFragment {
    public ImageView ivBackgroundPreview;
    public AppCompatSeekBar seekBarOpacity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_widget_opacity;
    }

    public static ChangeOpacityFragment newInstance() {
        Bundle args = new Bundle();
        ChangeOpacityFragment fragment = new ChangeOpacityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Scales the stored opacity to the 0–100 progress range, truncating through the int cast,
        // so 0.755 becomes 75.
        seekBarOpacity.setProgress((int) (WidgetOpacity.getOpacity(contextRef.get()) * 100));
        ivBackgroundPreview.setAlpha(WidgetOpacity.getOpacity(contextRef.get()));

        seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the preview changes while dragging, and nothing is stored until onApply;
                // progress 40 gives alpha 0.4.
                ivBackgroundPreview.setAlpha(seekBarOpacity.getProgress() / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void onApply() {
        // Uses the same progress-over-100 mapping as the preview, so 60 is saved as 0.6.
        WidgetOpacity.setOpacity(contextRef.get(), seekBarOpacity.getProgress() / 100f);
        WeatherUtils.updateWidgets(contextRef.get());
        ToastUtils.showToast(R.string.msg_set_opacity_successfully);
    }

    /**
     * Does nothing; it is bound to the container's clicks, so taps on the container stop there.
     */
    public void fakeClick() {

    }
}
