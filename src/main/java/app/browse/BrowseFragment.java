/*
 * Builds the browse screen: inflates the layout, sets up the toolbar, and fills a ViewPager2 with
 * a genres page and a TabFragment page. A movies page and a networks page are added when the
 * settings held by viewModelFactory enable them. A TabLayoutMediator ties the tab strip to the
 * pager. The home button restarts BaseActivity. The view binding is held only between onCreateView
 * and onDestroyView.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import app.databinding.BrowseBinding;
import settings.PlayerSettings;
import utils.AppUtils;

public class BrowseFragment extends Fragment implements Injectable
{
	public static final int INITIAL_TAB = 0;
	@Inject
	public PlayerSettings viewModelFactory;
	public BrowseBinding binding;
	
	public BrowseFragment()
	{
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
		
		// The cast requires the host activity to be an AppCompatActivity; any other host throws
		// ClassCastException here.
		AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar.toolbar, null);
		AppUtils.setupToolbarLogo(getActivity(), binding.toolbar.logoImage);
		
		ViewPager2 viewPager = binding.viewPager;
		
		// Pages are owned by the child fragment manager and follow this fragment's lifecycle, so
		// they go away with it.
		final SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager(), this.getLifecycle());
		
		final GenresFragment genresFragment = new GenresFragment();
		adapter.fragments.add(genresFragment);

		final TabFragment tabFragment = new TabFragment();
		adapter.fragments.add(tabFragment);
		
		// Each tab flag is compared to 1, and any other value leaves that page out. With both
		// flags off there are two pages; with both on there are four.
		if (viewModelFactory.getSettings().getMoviesTabEnabled() == 1) {
			MoviesFragment moviesFragment = new MoviesFragment();
			adapter.fragments.add(moviesFragment);
		}

		if (viewModelFactory.getSettings().getNetworksTabEnabled() == 1) {
			// Any layout name other than Layout1 picks the grid variant, and a null layout name
			// throws NullPointerException at equals.
			if(viewModelFactory.getSettings().getNetworksLayout().equals("Layout1")) {
				NetworksFragment networksFragment = new NetworksFragment();
				adapter.fragments.add(networksFragment);
			}else {
				NetworksGridFragment networksGridFragment = new NetworksGridFragment();
				adapter.fragments.add(networksGridFragment);
			}
		}

		viewPager.setAdapter(adapter);
		// A limit of 4 covers the largest page count built above, so every page is created and
		// kept whichever page is shown.
		viewPager.setOffscreenPageLimit(4);
		adapter.notifyDataSetChanged();
		
		// The mediator must be attached after setAdapter, because it reads the adapter's page
		// count to build the tabs and fails without an adapter.
		new TabLayoutMediator(binding.tabLayout, binding.viewPager, new com.appodeal.ads.services.crash_hunter.internal.b_2(this, 6)).attach();
		
		// Register the tab listener only once
		TabLayout tabLayout = binding.tabLayout;
		BrowseTabListener tabListener = new BrowseTabListener(this);
		tabLayout.addOnTabSelectedListener(tabListener);

		// Opts into menu callbacks so that onOptionsItemSelected and onPrepareOptionsMenu are
		// called for this fragment.
		setHasOptionsMenu(true);

		return binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding.viewPager.setSaveFromParentEnabled(true);
		// The pager releases its page adapter before the binding is dropped, because this fragment
		// can outlive its view.
		binding.viewPager.setAdapter(null);
		binding = null;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(getActivity(), BaseActivity.class);
			// CLEAR_TOP closes the activities stacked above an existing BaseActivity instead of
			// adding another copy on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Runs on every menu preparation and removes any items added by the host or by other
		// fragments, so this screen shows no option items.
		menu.clear();
	}
}
