package com.zentevel.app.ui.weatherinfo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppRepositories;

/** A screen that lists part of an address's stored forecast as text, under a toolbar with back. */
public abstract class ForecastFragment extends BaseFragment {

    public static <T extends ForecastFragment> T withAddress(T fragment, long addressId) {
        Bundle args = new Bundle();
        args.putLong("ADDRESS_ID", addressId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forecast;
    }

    public abstract int getTitle();

    public abstract String buildText(WeatherEntity weather);

    @Override
    public void setupViews(Bundle savedInstanceState) {
        Toolbar toolbar = getView().findViewById(R.id.tb_forecast);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
        toolbar.setNavigationOnClickListener(v -> activityRef.get().onBackPressed());
        Address address = AppRepositories.getInstance().getAddressRepository()
                .getAddress(getArguments().getLong("ADDRESS_ID"));
        WeatherEntity weather = address == null ? null : address.getWeatherEntity();
        TextView text = getView().findViewById(R.id.tv_forecast);
        text.setText(weather == null ? getString(R.string.no_data) : buildText(weather));
    }

    /** The time (Unix seconds) in the forecast's own time zone. */
    public static String formatTime(String pattern, long time, WeatherEntity weather) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(weather.getTimezone()));
        return format.format(new Date(time * 1000));
    }
}
