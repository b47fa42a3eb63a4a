/*
 * Shows one of two settings sets on one screen. EXTRA_BROWSER true shows BrowserSettingsFragment
 * under the browser title; otherwise, including when the extra is absent, it shows
 * SettingsFragment under the settings title.
 */
package com.solvevia.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.corp.R;

import screens.BrowserSettingsFragment;

/** The download manager's settings screen (the browser's settings with extra EXTRA_BROWSER). */
public class SettingsActivity extends AppCompatActivity {
    public static final String EXTRA_BROWSER = "browser_settings";

    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dm_activity_settings);
        titleView = findViewById(R.id.settings_title);
        boolean browser = getIntent().getBooleanExtra(EXTRA_BROWSER, false);
        // The title is set on every creation, since it is not restored with the fragment.
        titleView.setText(browser ? R.string.dm_browser : R.string.settings);
        // Placed only on first creation; after recreation the restored fragment stays, and a new
        // one would replace it and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, browser ? new BrowserSettingsFragment() : new SettingsFragment())
                    .commit();
        }
    }
}
