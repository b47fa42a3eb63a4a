package com.solvevia.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.downloadmanager.ui.settings.SettingsActivity;

import downloadlist.DownloadsFragment;

/** The download manager: the downloads list, with the browser and the settings in its menu. */
public class MainActivity extends AppCompatActivity {
    private static final int MENU_BROWSER = 1;
    private static final int MENU_SETTINGS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dm_activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.downloads_container, new DownloadsFragment())
                    .commit();
            DownloadEngine.getInstance(this).rescheduleDownloads();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_BROWSER, Menu.NONE, R.string.dm_browser);
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_BROWSER) {
            startActivity(new Intent(this, BrowserActivity.class));
            return true;
        } else if (item.getItemId() == MENU_SETTINGS) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
