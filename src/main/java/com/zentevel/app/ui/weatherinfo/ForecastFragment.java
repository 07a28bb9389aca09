/*
 * Shared screen for the hourly, daily and moon forecasts. A subclass only creates itself through
 * withArgs, which stores an address id and a mode. setupViews reads both back, titles the toolbar
 * by mode, looks up the address and fills one text view from buildText. buildText is static and
 * uses only the weather, the mode and the temperature unit, so it needs no view.
 */
package com.zentevel.app.ui.weatherinfo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.utils.base.BaseFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppRepositories;
import unnamed.HomeDetailPresenter;
import unnamed.WeatherUtils;

/**
 * Lists an address's stored forecast under a toolbar with back: the next 24 hours, the next 7
 * days, or each day's moon phase.
 */
public abstract class ForecastFragment extends BaseFragment {
    /**
     * The modes double as indexes into TITLES, so their order must match that array.
     */
    public static final int HOURS = 0, DAYS = 1, MOON = 2;
    /**
     * Eight names, each covering one eighth of the phase range.
     */
    private static final String[] PHASES = {"New moon", "Waxing crescent", "First quarter",
            "Waxing gibbous", "Full moon", "Waning gibbous", "Last quarter", "Waning crescent"};
    private static final int[] TITLES = {R.string.next_24_hours, R.string.next_7_days, R.string.moon};

    /**
     * Returns its own argument, typed as the subclass, with ADDRESS_ID and MODE set; call it
     * before the fragment is added.
     */
    public static <T extends ForecastFragment> T withArgs(T fragment, long addressId, int mode) {
        Bundle args = new Bundle();
        args.putLong("ADDRESS_ID", addressId);
        args.putInt("MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forecast;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        int mode = getArguments().getInt("MODE");
        Toolbar toolbar = getView().findViewById(R.id.tb_forecast);
        toolbar.setTitle(TITLES[mode]);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
        // The back arrow runs the host activity's back handling.
        toolbar.setNavigationOnClickListener(v -> activityRef.get().onBackPressed());
        Address address = AppRepositories.getInstance().getAddressRepository()
                .getAddress(getArguments().getLong("ADDRESS_ID"));
        // A missing address, or one with no stored forecast, shows no_data instead of a list.
        WeatherEntity weather = address == null ? null : address.getWeatherEntity();
        TextView text = getView().findViewById(R.id.tv_forecast);
        text.setText(weather == null ? getString(R.string.no_data) : buildText(weather, mode));
    }

    public static String buildText(WeatherEntity weather, int mode) {
        // MOON reads the daily points, the same as DAYS.
        List<DataDay> points = (mode == HOURS ? weather.getHourly() : weather.getDaily()).getData();
        // Uses the US locale and the forecast's own time zone, so times show as local to the
        // address, not to the device.
        SimpleDateFormat format = new SimpleDateFormat(mode == HOURS ? "HH:mm" : "EEE d MMM", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(weather.getTimezone()));
        String unit = WeatherUtils.getTemperatureUnit();
        StringBuilder text = new StringBuilder();
        // Takes at most 24 hourly or 7 daily points; when there are fewer, all of them are shown.
        for (DataDay p : points.subList(0, Math.min(mode == HOURS ? 24 : 7, points.size()))) {
            // Seconds become milliseconds for Date. A phase of 0.5 gives round(4.0) = 4, Full
            // moon; 0.97 gives round(7.76) = 8, which % 8 wraps to 0, New moon. Day rows show max
            // / min, then the unit and the summary.
            text.append(format.format(new Date(p.time * 1000))).append("  ").append(mode == MOON
                    ? PHASES[(int) Math.round(p.moonPhase * 8) % 8]
                    : (mode == HOURS ? HomeDetailPresenter.formatTemperature(p.temperature)
                    : HomeDetailPresenter.formatTemperature(p.temperatureMax) + " / "
                    + HomeDetailPresenter.formatTemperature(p.temperatureMin)) + unit + "  " + p.summary)
                    .append('\n');
        }
        // Trimming drops the final newline; an empty point list gives an empty string.
        return text.toString().trim();
    }
}
