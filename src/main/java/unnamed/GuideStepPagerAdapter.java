/*
 * Shows one guide fragment per step in a view pager, each built from the step at that position.
 * The list is held rather than copied, so a change to it needs notifyDataSetChanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zentevel.app.ui.widget_guide.PagerWidgetGuideItem;

import java.util.List;

public class GuideStepPagerAdapter extends FragmentPagerAdapter {
  private final List<GuideStep> steps;

  public GuideStepPagerAdapter(FragmentManager manager, List<GuideStep> steps) {
    super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.steps = steps;
  }

  @Override
  public Fragment getItem(int position) {
    return PagerWidgetGuideItem.newInstance(steps.get(position));
  }

  @Override
  public int getCount() {
    return steps.size();
  }
}
