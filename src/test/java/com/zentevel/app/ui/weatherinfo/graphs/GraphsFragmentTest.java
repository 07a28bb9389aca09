/*
 * Checks the graphs screen under Robolectric, both as it opens from the home detail screen and
 * through its value formatters on their own. The first test saves an address whose forecast is
 * parsed from the forecast.json test resource. It then launches MainActivity, opens the graphs
 * through the home fragment, and reads the bar chart and the six line-chart fragments from the
 * graphs screen's child fragment manager. setUp must run before start(), because it wipes saved
 * preferences and every stored address. openGraphs idles the main looper so the queued fragment
 * change has happened before any lookup.
 */
package com.zentevel.app.ui.weatherinfo.graphs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import com.blankj.utilcode.util.*;
import com.zentevel.app.ui.main.MainActivity;
import com.zentevel.app.ui.weatherinfo.homedetail.HomeDetailFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;
import com.zentevel.weathersdk.models.weather.WeatherEntity;
import java.io.InputStream;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class GraphsFragmentTest {
    private final AddressRepository repository = AppRepositories.getInstance().getAddressRepository();

    @Before
    public void setUp() {
        // The utility library must be given the application before SPUtils is used on the next
        // line.
        Utils.init(RuntimeEnvironment.getApplication());
        // Passing true commits the clear at once instead of applying it later, so no setting saved
        // by an earlier test is read back.
        SPUtils.getInstance().clear(true);
        // Removes every saved address, so the Oslo entry added in start() is the only one the
        // activity finds.
        for (Address address : repository.getAddresses()) repository.deleteAddress(address.id);
    }

    private HomeDetailFragment start() throws Exception {
        Address address = new Address("Oslo", 59.9, 10.7);
        try (InputStream in = getClass().getResourceAsStream("/forecast.json")) {
            // The whole resource is read and decoded as UTF-8 before it reaches WeatherEntity; the
            // try block closes the stream either way.
            address.weatherEntity = new WeatherEntity(new String(in.readAllBytes(), "UTF-8"));
        }
        repository.addAddress(address);
        // setup() takes the activity through create, start and resume, so its content fragment
        // exists by the next line.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private FragmentManager openGraphs(HomeDetailFragment home) {
        home.onClickMoreGraphs();
        // Idling runs whatever the click queued on the main thread, so content_main then holds the
        // graphs screen whose child manager is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getParentFragmentManager().findFragmentById(R.id.content_main).getChildFragmentManager();
    }

    @Test
    public void graphsScreenShowsBarsPerDayAndOneChartPerMeasure() throws Exception {
        HomeDetailFragment home = start();
        FragmentManager fm = openGraphs(home);
        BarChartTemperatureFragment bars = (BarChartTemperatureFragment) fm.findFragmentById(R.id.frame_contain_graph_temperature);
        // Each day cell and each bar item is expected to be a quarter of the chart row, using
        // integer division: a 1000 px row gives 250 px items.
        assertEquals(bars.lnlBarChart.getWidth() / 4, bars.rvDay.getChildAt(0).getWidth());
        assertEquals(bars.lnlBarChart.getWidth() / 4, bars.rvGraphTemperature.getChildAt(0).getWidth());
        // One scale for all bars, 30° (top) to 10° (bottom) over 120dp: 20..10 is the lower half.
        View bar = bars.rvGraphTemperature.getChildAt(0).findViewById(R.id.view_bar);
        // A top equal to the height places the bar from 60dp to 120dp, ending at the bottom of its
        // track.
        assertEquals(bar.getTop(), bar.getHeight());
        // This is 60dp converted to pixels and rounded; at a density of 1.5 that is 90.
        assertEquals(Math.round(60 * bar.getResources().getDisplayMetrics().density), bar.getHeight());

        int[] ids = {R.id.frame_contain_graph_precipitation, R.id.frame_contain_graph_pressure, R.id.frame_contain_graph_wind,
                R.id.frame_contain_graph_humidity, R.id.frame_contain_graph_dew_point, R.id.frame_contain_graph_uv};
        // These are the expected left-axis labels for the third entry of each chart, in the order
        // of ids, each with its unit.
        String[] labels = {"40%", "1016 hPa", "5 m/s", "70%", "2°C", "2"};
        for (int i = 0; i < ids.length; i++) {
            WeatherLineChartFragment chart = (WeatherLineChartFragment) fm.findFragmentById(ids[i]);
            // Index 2 is the third entry of the first data set.
            Entry last = chart.lineChart.data.dataSets.get(0).entries.get(2);
            assertEquals(labels[i], chart.lineChart.axisLeft.valueFormatter.getFormattedValue(last.y, null));
            // The day label expected for that entry is "3"; the formatter test below shows that
            // day labels are position plus one.
            assertEquals("3", chart.lineChart.xAxis.valueFormatter.getFormattedValue(last.x, null));
        }
        // Under a second graphs screen: data without a view, then back once.
        WeatherLineChartFragment chart = (WeatherLineChartFragment) fm.findFragmentById(R.id.frame_contain_graph_uv);
        // Opens a second graphs screen over the first, so the chart kept above now belongs to a
        // covered screen.
        openGraphs(home);
        // Both updates, first with the home screen's address id and then with 0, must finish
        // without throwing.
        chart.updateAddress(home.presenter.getAddressId());
        chart.updateAddress(0);
        home.getParentFragmentManager().popBackStackImmediate();
        // Seven is the bar chart plus the six line charts, so going back once left the first
        // screen's child fragments in place.
        assertEquals(7, fm.getFragments().size());
    }

    @Test
    public void formattersFollowTheUnitSettingAndLabelOnlyDaysInRange() {
        SettingsManager.getInstance().getSettings().setFahrenheit(true);
        // With Fahrenheit on, 54.06 is expected as "54.1°F": rounded to one decimal and given the
        // Fahrenheit sign, with the number itself not converted.
        assertEquals("54.1°F", new ChartValueFormatter(5, RuntimeEnvironment.getApplication(), true).getFormattedValue(54.06f, null));

        RangeAxisFormatter range = new RangeAxisFormatter(6f, 0f);
        // With bounds 6 and 0, position 6 gets the one-based label "7", while a fractional
        // position (6.5) or one below zero (-1) gets an empty label.
        assertEquals("7", range.getFormattedValue(6f, null));
        assertEquals("", range.getFormattedValue(6.5f, null));
        assertEquals("", range.getFormattedValue(-1f, null));
    }
}
