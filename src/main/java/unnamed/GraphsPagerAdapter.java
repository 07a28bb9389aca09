package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zentevel.app.ui.weatherinfo.graphs.BarChartTemperatureFragment;
import com.zentevel.app.ui.weatherinfo.graphs.WeatherLineChartFragment;
import com.zentevel.weather.R;

/** The home screen's graph pages: the temperature bars, then the line charts of types 1..6. */
public class GraphsPagerAdapter extends FragmentStatePagerAdapter {
  private final long addressId;
  private final String[] titles;
  public long time;

  public GraphsPagerAdapter(FragmentManager fm, long addressId, Context context) {
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.addressId = addressId;
    titles = context.getResources().getStringArray(R.array.graph_titles);
  }

  @Override public Fragment getItem(int position) {
    return position == 0 ? BarChartTemperatureFragment.newInstance(addressId, false)
        : WeatherLineChartFragment.newInstance(addressId, position, false);
  }

  @Override public int getCount() {
    return titles.length;
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  /** The forecast time shown; after notifyDataSetChanged the pages are made anew from the store. */
  public void setTime(long time) {
    this.time = time;
  }

  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
