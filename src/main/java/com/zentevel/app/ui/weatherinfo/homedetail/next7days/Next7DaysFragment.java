/*
 * Daily forecast screen: newInstance stores the address id with DAYS, so the base lists up to 7
 * days.
 */
package com.zentevel.app.ui.weatherinfo.homedetail.next7days;

import com.zentevel.app.ui.weatherinfo.ForecastFragment;

public class Next7DaysFragment extends ForecastFragment {

    public static Next7DaysFragment newInstance(long addressId) {
        return withArgs(new Next7DaysFragment(), addressId, DAYS);
    }
}
