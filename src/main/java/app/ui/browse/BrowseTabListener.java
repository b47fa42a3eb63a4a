/*
 * Tab selection listener that BrowseFragment registers; all three callbacks are empty, and the
 * fragment passed to the constructor is not kept.
 */
package app.ui.browse;

import com.google.android.material.tabs.TabLayout;

public class BrowseTabListener implements TabLayout.OnTabSelectedListener {

    public BrowseTabListener(BrowseFragment browseFragment) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }
}
