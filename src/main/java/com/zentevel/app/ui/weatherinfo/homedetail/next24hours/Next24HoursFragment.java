package com.zentevel.app.ui.weatherinfo.homedetail.next24hours;

import com.zentevel.app.ui.weatherinfo.ForecastFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import unnamed.HomeDetailPresenter;
import unnamed.WeatherUtils;

/** The next 24 hours of the forecast, an hour a line. */
public class Next24HoursFragment extends ForecastFragment {

    public static Next24HoursFragment newInstance(long addressId) {
        return withAddress(new Next24HoursFragment(), addressId);
    }

    @Override
    public int getTitle() {
        return R.string.next_24_hours;
    }

    @Override
    public String buildText(WeatherEntity weather) {
        StringBuilder text = new StringBuilder(weather.getHourly().summary);
        for (DataDay hour : weather.getHourly().getData().subList(0,
                Math.min(24, weather.getHourly().getData().size()))) {
            text.append('\n').append(formatTime("HH:mm", hour.time, weather)).append("  ")
                    .append(HomeDetailPresenter.formatTemperature(hour.temperature))
                    .append(WeatherUtils.getTemperatureUnit()).append("  ").append(hour.summary);
        }
        return text.toString();
    }
}
