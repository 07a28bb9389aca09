/*
 * Settings screen with two checkboxes for Fahrenheit and dark mode. Each box starts from the
 * shared Settings object, and every toggle writes straight back to it and marks the result
 * RESULT_OK so that a caller expecting a result can tell a change was made.
 */
package com.zentevel.app.ui.setting;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevel.weather.R;

import unnamed.Settings;
import unnamed.SettingsManager;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        final Settings settings = SettingsManager.getInstance().getSettings();
        CheckBox fahrenheit = findViewById(R.id.cb_fahrenheit);
        // The box is checked before its listener is attached, so setting the initial state writes
        // nothing and sets no result.
        fahrenheit.setChecked(settings.isFahrenheit());
        fahrenheit.setOnCheckedChangeListener((button, checked) -> {
            settings.setFahrenheit(checked);
            // The result stays RESULT_OK even if the user toggles the box back to its first state.
            setResult(RESULT_OK);
        });
        CheckBox darkMode = findViewById(R.id.cb_dark_mode);
        darkMode.setChecked(settings.isDarkMode());
        darkMode.setOnCheckedChangeListener((button, checked) -> {
            settings.setDarkMode(checked);
            setResult(RESULT_OK);
        });
    }
}
