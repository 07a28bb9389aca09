/*
 * Entry screen that sets its layout and, on a fresh start, shows the detail screen for the first
 * stored address in content_main; with no stored address it shows nothing there.
 */
package com.zentevel.app.ui.main;

import android.os.Bundle;

import com.google.android.utils.base.BaseActivity;
import com.zentevel.app.ui.weatherinfo.homedetail.HomeDetailFragment;
import com.zentevel.weather.R;
import com.zentevel.weathersdk.models.Address;

import java.util.List;

import unnamed.AppRepositories;
import unnamed.FragmentNavigator;

public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Address> addresses = AppRepositories.getInstance().getAddressRepository().getAddresses();
        // When recreated with saved state, the fragment manager restores the existing fragment, so
        // no new one is placed.
        if (savedInstanceState == null && !addresses.isEmpty()) {
            FragmentNavigator.replaceFragment(HomeDetailFragment.newInstance(addresses.get(0).getId()),
                    false, getSupportFragmentManager(), R.id.content_main);
        }
    }
}
