/*
 * Pages the graphs screen. Position 0 is the temperature bar chart, and every later position is a
 * line chart whose type is that position number. The page count and titles both come from the
 * graph titles string array, so one title means one page.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zentevel.app.ui.weatherinfo.graphs.BarChartTemperatureFragment;
import com.zentevel.app.ui.weatherinfo.graphs.WeatherLineChartFragment;
import com.zentevel.weather.R;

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

  public void setTime(long time) {
    this.time = time;
  }

  /**
   * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so each chart
   * reloads its data.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
