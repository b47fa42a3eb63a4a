/*
 * Tab selection listener that BrowseFragment registers on its tab strip; its constructor and all
 * three callbacks have empty bodies.
 */
package app.browse;

import com.google.android.material.tabs.TabLayout;

public class BrowseTabListener implements TabLayout.OnTabSelectedListener
{
	public BrowseTabListener(BrowseFragment fragment)
	{
	}
	
	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
	}
	
	@Override
	public void onTabUnselected(TabLayout.Tab tab)
	{
	}
	
	@Override
	public void onTabReselected(TabLayout.Tab tab)
	{
	}
}
