/*
 * Hosts the downloads list and a MainFragment added by tag without a view, and builds its menu in
 * code. onOptionsItemSelected first tries to read an item as one of six sort choices through
 * sorting() and hands a match to the list's adapter. Otherwise it starts the browser or settings
 * activity, or asks MainFragment for the about dialog. On first creation it also asks the download
 * engine to reschedule downloads.
 */
package com.solvevia.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.downloadmanager.ui.settings.SettingsActivity;

import app.util.BaseSorting;
import app.util.DownloadSortSpec;
import downloadlist.DownloadsFragment;
import main.MainFragment;

/** The download manager: the downloads list, with the browser and the settings in its menu. */
public class MainActivity extends AppCompatActivity {
    /**
     * Ids for the menu items added in code; the sort items use resource ids instead.
     */
    private static final int MENU_BROWSER = 1;
    private static final int MENU_SETTINGS = 2;
    private static final int MENU_ABOUT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dm_activity_main);
        // Only on a fresh start: after recreation the fragment manager restores both fragments,
        // and rescheduling again would repeat on each rotation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.downloads_container, new DownloadsFragment())
                    .add(new MainFragment(), MainFragment.TAG)
                    .commit();
            DownloadEngine.getInstance(this).rescheduleDownloads();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SubMenu sort = menu.addSubMenu(R.string.dm_sort);
        sort.add(Menu.NONE, R.id.dm_sort_name_asc, Menu.NONE, R.string.dm_sort_name_asc);
        sort.add(Menu.NONE, R.id.dm_sort_name_desc, Menu.NONE, R.string.dm_sort_name_desc);
        sort.add(Menu.NONE, R.id.dm_sort_size_asc, Menu.NONE, R.string.dm_sort_size_asc);
        sort.add(Menu.NONE, R.id.dm_sort_size_desc, Menu.NONE, R.string.dm_sort_size_desc);
        sort.add(Menu.NONE, R.id.dm_sort_date_asc, Menu.NONE, R.string.dm_sort_date_asc);
        sort.add(Menu.NONE, R.id.dm_sort_date_desc, Menu.NONE, R.string.dm_sort_date_desc);
        menu.add(Menu.NONE, MENU_BROWSER, Menu.NONE, R.string.dm_browser);
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.settings);
        menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, R.string.dm_about);
        return true;
    }

    /** The sort picked in the menu, or null for another item. */
    private static DownloadSortSpec sorting(int id) {
        // Each pair of ids maps to one column name; for example, dm_sort_size_desc gives "size",
        // and any other id gives null.
        String column = id == R.id.dm_sort_name_asc || id == R.id.dm_sort_name_desc ? "name"
                : id == R.id.dm_sort_size_asc || id == R.id.dm_sort_size_desc ? "size"
                : id == R.id.dm_sort_date_asc || id == R.id.dm_sort_date_desc ? "dateAdded" : null;
        if (column == null) {
            return null;
        }
        // Only the three _asc ids are ascending, so dm_sort_size_desc gets DESC.
        boolean ascending = id == R.id.dm_sort_name_asc || id == R.id.dm_sort_size_asc || id == R.id.dm_sort_date_asc;
        return new DownloadSortSpec(DownloadSortSpec.SortingColumn.fromValue(column),
                ascending ? BaseSorting.SortDirection.ASC : BaseSorting.SortDirection.DESC);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DownloadSortSpec sorting = sorting(item.getItemId());
        // A non-null spec means the item was one of the six sort entries; sorts are checked before
        // the other items.
        if (sorting != null) {
            ((DownloadsFragment) getSupportFragmentManager().findFragmentById(R.id.downloads_container)).adapter.setSorting(sorting);
            return true;
        }
        if (item.getItemId() == MENU_BROWSER) {
            startActivity(new Intent(this, BrowserActivity.class));
            return true;
        } else if (item.getItemId() == MENU_SETTINGS) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (item.getItemId() == MENU_ABOUT) {
            ((MainFragment) getSupportFragmentManager().findFragmentByTag(MainFragment.TAG)).showAboutDialog();
            return true;
        }
        // Items not handled here go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
