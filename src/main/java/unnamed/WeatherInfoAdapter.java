/*
 * Lists weather info rows as title and value pairs, and every row's tap goes to the listener. The
 * adapter keeps its own copy of the items. The presenter can therefore clear and refill its list
 * without changing the rows until setData copies it again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevel.weather.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public List<WeatherInfoItem> items;
  public HomeDetailActionListener listener;

  public WeatherInfoAdapter(Context context, List<WeatherInfoItem> items) {
    this.context = context;
    this.items = new ArrayList<>(items);
  }

  public void setListener(HomeDetailActionListener listener) {
    this.listener = listener;
  }

  public void setData(List<WeatherInfoItem> items) {
    this.items = new ArrayList<>(items);
    // A full refresh with no per-item diffs, so every row rebinds.
    notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An empty anonymous subclass is needed because ViewHolder is abstract. No views are cached,
    // so each bind looks them up again.
    return new RecyclerView.ViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.item_weather_info, parent, false)) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView.findViewById(R.id.tv_info_title)).setText(items.get(position).title);
    ((TextView) holder.itemView.findViewById(R.id.tv_info_value)).setText(items.get(position).value);
    // The listener is read at click time, so one set after binding still receives taps.
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) listener.onClickDetails();
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
