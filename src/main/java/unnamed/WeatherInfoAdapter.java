package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevel.weather.R;

import java.util.ArrayList;
import java.util.List;

/** The info grid: a title and a value per item; a tap calls the listener back. */
public class WeatherInfoAdapter extends RecyclerView.Adapter<WeatherInfoAdapter.Holder> {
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
    notifyDataSetChanged();
  }

  @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(context).inflate(R.layout.item_weather_info, parent, false));
  }

  @Override public void onBindViewHolder(Holder holder, int position) {
    holder.tvTitle.setText(items.get(position).title);
    holder.tvValue.setText(items.get(position).value);
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) listener.onClickDetails();
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public static class Holder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public TextView tvValue;

    public Holder(View view) {
      super(view);
      tvTitle = view.findViewById(R.id.tv_info_title);
      tvValue = view.findViewById(R.id.tv_info_value);
    }
  }
}
