/*
 * Adapter for a horizontal temperature bar chart. Each item gets an equal share of the width
 * passed to setWidth. Its bar is placed by a top margin and a height, both given as fractions of
 * the chart container's height. Its label shows the bar's min value rounded and followed by units.
 */
package com.zentevel.app.ui.weatherinfo.graphs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevel.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TemperatureBar;

public class BarChartTemperatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String units;
    /**
     * Starts empty, so the list shows nothing until setData.
     */
    private List<TemperatureBar> bars = new ArrayList<>();
    /**
     * Zero until setWidth runs; while it is zero, items keep the width from their layout.
     */
    private int width;

    public BarChartTemperatureAdapter(Context context, String units) {
        this.units = units;
    }

    public void setData(List<TemperatureBar> bars) {
        this.bars = bars;
        notifyDataSetChanged();
    }

    public void setWidth(int width) {
        this.width = width;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graph_bar, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemperatureBar bar = bars.get(position);
        // Example: a width of 700 and 7 bars gives 100 px per item; integer division drops any
        // remainder.
        if (width > 0) holder.itemView.getLayoutParams().width = width / bars.size();
        View view = holder.itemView.findViewById(R.id.view_bar);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Read from the bar's parent layout params, so that parent needs a fixed pixel height in
        // the layout.
        int chartHeight = ((View) view.getParent()).getLayoutParams().height;
        // Example: with a chart height of 200, top 0.25 and height 0.5 give a 50 px margin and a
        // 100 px bar. The minimum of 1 px keeps a zero-height bar visible.
        params.topMargin = Math.round(bar.top * chartHeight);
        params.height = Math.max(1, Math.round(bar.height * chartHeight));
        view.setLayoutParams(params);
        ((TextView) holder.itemView.findViewById(R.id.tv_min)).setText(Math.round(TemperatureBar.inUnit(bar.min, units)) + units);
    }

    @Override
    public int getItemCount() {
        return bars.size();
    }
}
