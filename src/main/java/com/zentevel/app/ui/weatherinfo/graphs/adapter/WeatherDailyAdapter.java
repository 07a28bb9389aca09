/*
 * Adapter for a row of daily cells, each showing the short weekday name above the day's maximum
 * temperature, rounded and followed by units. The day list and time zone are fixed at
 * construction. setWidth spreads a total width evenly across the cells.
 */
package com.zentevel.app.ui.weatherinfo.graphs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.weather.DataDay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.TemperatureBar;

public class WeatherDailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DataDay> days;
    private final String units;
    /**
     * Uses the default locale, so weekday names follow the device language. One formatter is
     * shared by all bindings.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    private int width;

    public WeatherDailyAdapter(Context context, List<DataDay> days, String timezone, String units) {
        this.days = days;
        this.units = units;
        // The forecast's zone, so a day's timestamp maps to its weekday at the address. An unknown
        // zone id gives GMT.
        dayFormat.setTimeZone(TimeZone.getTimeZone(timezone));
    }

    public void setWidth(int width) {
        this.width = width;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graph_day, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataDay day = days.get(position);
        // Example: a width of 720 over 7 days gives 102 px per cell; the remainder of 6 px is
        // dropped.
        if (width > 0) holder.itemView.getLayoutParams().width = width / days.size();
        ((TextView) holder.itemView).setText(dayFormat.format(new Date(day.time * 1000)) + "\n"
                + Math.round(TemperatureBar.inUnit(day.temperatureMax, units)) + units);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
