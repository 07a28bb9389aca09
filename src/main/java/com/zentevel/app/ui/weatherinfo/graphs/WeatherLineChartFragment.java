/*
 * Draws one weather line chart, whose type comes from the LINE_CHART_TYPE argument, on a LineChart
 * with touch, drag and zoom turned off. setupViews replaces any earlier presenter, attaches a new
 * one and then configures the chart. The order matters because updateAxes reads the label count,
 * range bounds and dark-mode flag from the presenter. Data comes in through the LineChartView
 * callbacks: setData hands off to renderData, which either installs a filled line dataset from
 * createLineData or clears the chart when the list is empty. lineChart is set to null in
 * onDestroyView and checked by every drawing method, while the presenter stays attached until
 * onDestroy.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.os.Handler;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.utils.base.BaseFragment;
import com.zentevel.weather.R;

import java.util.List;

import unnamed.AxisBase;
import unnamed.ChartValueFormatter;
import unnamed.DisplayUtils;
import androidx.core.content.ContextCompat;
import unnamed.Entry;
import unnamed.LineChartPresenter;
import unnamed.LineChartView;
import unnamed.LineData;
import unnamed.LineDataSet;
import unnamed.RangeAxisFormatter;
import unnamed.WeatherUtils;
import unnamed.XAxis;
import unnamed.YAxis;

public class WeatherLineChartFragment extends BaseFragment implements LineChartView {

    /**
     * Assigned by the view binding, and set to null in onDestroyView so that late callbacks and
     * the posted redraw skip drawing.
     */
    public LineChart lineChart;
    public LineChartPresenter presenter;
    /**
     * Stays 0 until setChartType is called, and is read by the value formatter that renderData
     * installs.
     */
    public int chartType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_line_chart;
    }

    public static WeatherLineChartFragment newInstance(long addressId,
                                                       int chartType, boolean isFromGraphsScreen) {
        Bundle args = new Bundle();
        args.putLong("ADDRESS_ID", addressId);
        args.putInt("LINE_CHART_TYPE", chartType);
        args.putBoolean("IS_FROM_GRAPHS_SCREEN", isFromGraphsScreen);
        WeatherLineChartFragment fragment = new WeatherLineChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns without changes when there is no presenter, since the x-axis label count, formatter
     * bounds and text colour all come from it.
     */
    public final void updateAxes() {
        if (presenter == null) {
            return;
        }
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        // With the force flag, the axis draws exactly this many labels spread evenly, not a count
        // picked from the data.
        xAxis.setLabelCount(presenter.getLabelCount(), true);
        xAxis.setTextSize(11f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // The formatter receives the presenter's maximum first and its minimum second.
        xAxis.setValueFormatter(new RangeAxisFormatter(presenter.getMax(), presenter.getMin()));

        AxisBase axisRight = lineChart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(false);
        // Grid lines are drawn dashed, as 8dp strokes and 3dp gaps, starting 3dp into the pattern.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{DisplayUtils.dpToPx(8f),
                DisplayUtils.dpToPx(3f)}, DisplayUtils.dpToPx(3f)));
        axisLeft.setGridColor(ContextCompat.getColor(activityRef.get(), R.color.color_dash_path));
        axisLeft.setLabelCount(5, true);
        axisLeft.setTextSize(11f);
        if (presenter.isDarkMode()) {
            axisLeft.setTextColor(Color.WHITE);
            xAxis.setTextColor(Color.WHITE);
        } else {
            int color = ContextCompat.getColor(activityRef.get(), R.color.text_black);
            axisLeft.setTextColor(color);
            xAxis.setTextColor(color);
        }
        // A negative minimum on the left axis is raised to 0.
        if (Float.compare(axisLeft.getAxisMinimum(), 0f) < 0) {
            axisLeft.setAxisMinimum(0f);
        }
    }

    public final void setupChart() {
        lineChart.setDescription(null);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDragDecelerationEnabled(false);
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        // The offsets are left 72dp, top 6dp, right 0 and bottom 20dp, in pixels converted for the
        // screen density.
        lineChart.setViewPortOffsets(DisplayUtils.dpToPx(72f), DisplayUtils.dpToPx(6f),
                0f, DisplayUtils.dpToPx(20f));
        lineChart.setNoDataText("");
        updateAxes();
    }

    public final void renderData(List<Entry> data, int color, int colorMultiLine, boolean isShowUnit) {
        if (lineChart == null) {
            return;
        }
        // An empty list clears the chart's values instead of installing a dataset with no entries.
        if (WeatherUtils.isEmpty(data)) {
            lineChart.invalidate();
            lineChart.clearValues();
        } else {
            AxisBase axisLeft = lineChart.getAxisLeft();
            if (axisLeft != null) {
                // The formatter is rebuilt on each render and captures the current chartType, so
                // setChartType must come before setData for the labels to match the chart.
                axisLeft.setValueFormatter(new ChartValueFormatter(chartType,
                        activityRef.get(), isShowUnit));
            }
            lineChart.setData(createLineData(data, color, colorMultiLine));
            lineChart.invalidate();
        }
        // Uses the calling thread's looper, so this must run on a looper thread such as the main
        // thread.
        // Redraws once more after the current message; lineChart may be null by then if the view
        // was destroyed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (null != lineChart) {
                    lineChart.invalidate();
                }
            }
        });
    }

    @Override
    public void clearChart() {
        if (lineChart != null) {
            lineChart.clear();
        }
    }

    @Override
    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    @Override
    public void setupViews(Bundle state) {
        // setupViews can run again for the same fragment instance, so the old presenter is
        // detached before a new one replaces it.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = new LineChartPresenter(getContext(), getArguments());
        presenter.attachView(this);
        setupChart();
    }

    @Override
    public void onDestroyView() {
        // Set to null before the base teardown so that nothing drawn during or after it touches
        // the destroyed view.
        lineChart = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching happens here rather than in onDestroyView, so callbacks between the two land
        // on the null checks around lineChart.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Ignored until setupViews has created the presenter.
     */
    public void updateAddress(long addressId) {
        if (presenter == null) {
            return;
        }
        presenter.loadAddress(addressId);
    }

    public final LineData createLineData(List<Entry> data, int color, int colorMultiLine) {
        // The dataset has no label and no point circles. The line uses color, and the area under
        // it is filled with colorMultiLine.
        LineDataSet lineDataSet = new LineDataSet(data, null);
        lineDataSet.setColor(color);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setFillColor(colorMultiLine);
        lineDataSet.setDrawFilled(true);
        LineData lineData = new LineData(lineDataSet);
        // Point values and tap highlighting are off, which suits a chart that takes no touch
        // input.
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        return lineData;
    }

    @Override
    public void setData(List<Entry> data, int color, int colorMultiLine, boolean isShowUnit) {
        renderData(data, color, colorMultiLine, isShowUnit);
    }
}
