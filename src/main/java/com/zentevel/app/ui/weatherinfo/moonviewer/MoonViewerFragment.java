package com.zentevel.app.ui.weatherinfo.moonviewer;

import com.zentevel.app.ui.weatherinfo.ForecastFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

/** The moon phase of each forecast day. */
public class MoonViewerFragment extends ForecastFragment {
    private static final String[] PHASES = {"New moon", "Waxing crescent", "First quarter",
            "Waxing gibbous", "Full moon", "Waning gibbous", "Last quarter", "Waning crescent"};

    public static MoonViewerFragment newInstance(long addressId) {
        return withAddress(new MoonViewerFragment(), addressId);
    }

    @Override
    public int getTitle() {
        return R.string.moon;
    }

    @Override
    public String buildText(WeatherEntity weather) {
        StringBuilder text = new StringBuilder();
        for (DataDay day : weather.getDaily().getData()) {
            text.append(formatTime("EEE d MMM", day.time, weather)).append("  ")
                    .append(getPhaseName(day.moonPhase)).append('\n');
        }
        return text.toString().trim();
    }

    /** The forecast's moon phase (0 new, 0.25 first quarter, 0.5 full, 0.75 last quarter) by name. */
    public static String getPhaseName(double phase) {
        return PHASES[(int) Math.round(phase * 8) % 8];
    }
}
