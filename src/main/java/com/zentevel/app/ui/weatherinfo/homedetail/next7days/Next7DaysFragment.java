package com.zentevel.app.ui.weatherinfo.homedetail.next7days;

import com.zentevel.app.ui.weatherinfo.ForecastFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.weather.DataDay;
import com.zentevel.weathersdk.models.weather.WeatherEntity;

import unnamed.HomeDetailPresenter;
import unnamed.WeatherUtils;

/** The next 7 days of the forecast, a day a line with its highest and lowest temperature. */
public class Next7DaysFragment extends ForecastFragment {

    public static Next7DaysFragment newInstance(long addressId) {
        return withAddress(new Next7DaysFragment(), addressId);
    }

    @Override
    public int getTitle() {
        return R.string.next_7_days;
    }

    @Override
    public String buildText(WeatherEntity weather) {
        StringBuilder text = new StringBuilder(weather.getDaily().summary);
        for (DataDay day : weather.getDaily().getData().subList(0,
                Math.min(7, weather.getDaily().getData().size()))) {
            text.append('\n').append(formatTime("EEE d MMM", day.time, weather)).append("  ")
                    .append(HomeDetailPresenter.formatTemperature(day.temperatureMax)).append(" / ")
                    .append(HomeDetailPresenter.formatTemperature(day.temperatureMin))
                    .append(WeatherUtils.getTemperatureUnit()).append("  ").append(day.summary);
        }
        return text.toString();
    }
}
