/*
 * Widget help screen that lists two text rows under a toolbar. Tapping the first row adds an
 * AppWidgetsGuideFragment and tapping the second adds a ChangeOpacityFragment, each into
 * fl_widget_content. The toolbar and list fields are used right after super.onCreate, so they must
 * be set by then.
 */
package com.zentevel.app.ui.widget_guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.utils.base.BaseActivity;
import com.zentevel.weather.R;

import unnamed.FragmentNavigator;

public class AppWidgetsGuideActivity extends BaseActivity {
    public ImageView ivDarkBackground;
    public RecyclerView rvAppWidgets;
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_widgets_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar first, so the title set next appears on it.
        setSupportActionBar(toolbar);
        setTitle(R.string.lbl_app_widgets);
        // Row positions map to fragments in the listener below, so this order must match the
        // ternary there.
        final int[] rows = {R.string.lbl_widget_guide, R.string.lbl_widget_opacity};
        rvAppWidgets.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter reads rows directly, so it serves a fixed two-item list.
        rvAppWidgets.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows[position]);
                // The listener is replaced on every bind. Each tap creates a fresh fragment
                // instance, so repeated taps add more than one.
                holder.itemView.setOnClickListener(v -> FragmentNavigator.addFragment(position == 0
                        ? AppWidgetsGuideFragment.newInstance() : ChangeOpacityFragment.newInstance(),
                        true, getSupportFragmentManager(), R.id.fl_widget_content));
            }

            @Override
            public int getItemCount() {
                // Always 2, the length of rows.
                return rows.length;
            }
        });
    }
}
