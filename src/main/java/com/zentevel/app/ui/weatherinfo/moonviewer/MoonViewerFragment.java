/*
 * Moon phase screen: newInstance stores the address id with MOON, so the base names each day's
 * phase.
 */
package com.zentevel.app.ui.weatherinfo.moonviewer;

import com.zentevel.app.ui.weatherinfo.ForecastFragment;

public class MoonViewerFragment extends ForecastFragment {

    public static MoonViewerFragment newInstance(long addressId) {
        return withArgs(new MoonViewerFragment(), addressId, MOON);
    }
}
