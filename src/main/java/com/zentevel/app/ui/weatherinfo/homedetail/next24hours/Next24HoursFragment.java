/*
 * Hourly forecast screen: newInstance stores the address id with HOURS, so the base lists up to 24
 * hourly points.
 */
package com.zentevel.app.ui.weatherinfo.homedetail.next24hours;

import com.zentevel.app.ui.weatherinfo.ForecastFragment;

public class Next24HoursFragment extends ForecastFragment {

    public static Next24HoursFragment newInstance(long addressId) {
        return withArgs(new Next24HoursFragment(), addressId, HOURS);
    }
}
