/*
 * Checks under Robolectric two screens opened from rows of the widget guide activity's list: the
 * four-step guide pager and the widget opacity editor. open(row) builds a fresh activity, taps the
 * given row, idles the main looper and returns whatever fragment fills fl_widget_content. That
 * fragment is cast to the type the caller assigns it to. The opacity test stores a value first, so
 * it can check that the screen starts from it.
 */
package com.zentevel.app.ui.widget_guide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import com.blankj.utilcode.util.Utils;
import com.zentevel.weather.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetsGuideActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private AppWidgetsGuideActivity activity;

  private <T> T open(int row) {
    Utils.init(app);
    activity = Robolectric.buildActivity(AppWidgetsGuideActivity.class).setup().get();
    // Row 0 opens the guide and row 1 opens the opacity screen.
    activity.rvAppWidgets.getChildAt(row).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The cast is unchecked, so a wrong type fails where the result is assigned.
    return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fl_widget_content);
  }

  /** Idling after a tap also re-enables debounced clicks; else later tests' taps are dropped. */
  private void tap(int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void guideShowsFourStepsAndClosesOnGotIt() {
    AppWidgetsGuideFragment guide = open(0);
    for (int i = 0; i < 4; i++) {
      assertEquals(i, guide.pagerWidgetGuide.getCurrentItem());
      assertEquals(i, guide.circlePager.currentPage);
      // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which is how
      // page i is found.
      PagerWidgetGuideItem page = (PagerWidgetGuideItem) guide.getChildFragmentManager()
          .findFragmentByTag("android:switcher:" + R.id.pager_widget_guide + ":" + i);
      GuideStep step = guide.guideSteps.get(i);
      assertEquals(step.title, page.tvStepDescription.getText().toString());
      assertEquals(step.drawableRes, shadowOf(page.ivStepOfGuide.getDrawable()).getCreatedFromResId());
      // The button reads Next on steps 0 to 2 and OK got it on the last step.
      assertEquals(activity.getString(i < 3 ? R.string.lbl_next : R.string.lbl_ok_got_it),
          guide.tvNextGuide.getText().toString());
      tap(R.id.ll_next_page);
    }
    // The fourth tap closes the guide, leaving the activity with no fragments.
    assertFalse(guide.isAdded());
    assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
  }

  @Test
  public void opacityStartsAtStoredValueAndAppliesTheNewOne() {
    WidgetOpacity.setOpacity(app, 0.25f);
    ChangeOpacityFragment screen = open(1);
    // The stored 0.25 shows as progress 25, one step per hundredth.
    assertEquals(25, screen.seekBarOpacity.getProgress());
    assertEquals(0.25f, screen.ivBackgroundPreview.getAlpha(), 0.001f);
    // Moving the bar changes the preview at once, before Apply: 60 gives alpha 0.6.
    screen.seekBarOpacity.setProgress(60);
    assertEquals(0.6f, screen.ivBackgroundPreview.getAlpha(), 0.001f);
    // Apply saves the value, sends an app-widget update broadcast (the first broadcast in this
    // test) and shows a success toast.
    tap(R.id.btn_apply);
    assertEquals(0.6f, WidgetOpacity.getOpacity(app), 0.001f);
    assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
        shadowOf(app).getBroadcastIntents().get(0).getAction());
    assertEquals(app.getString(R.string.msg_set_opacity_successfully),
        ShadowToast.getTextOfLatestToast());
  }
}
