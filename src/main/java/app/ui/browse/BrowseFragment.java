/*
 * Hosts a tabbed pager of favourites screens. onCreateView inflates the layout, sets up the
 * toolbar, and fills a SectionsPagerAdapter with two fixed pages plus anime and streaming pages
 * when their settings equal 1. It then links the pager to the tab layout through a
 * TabLayoutMediator. The injected settings must be in place before onCreateView runs;
 * onDestroyView detaches the adapter and drops the binding.
 */
package app.ui.browse;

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

import app.browse.SectionsPagerAdapter;
import app.databinding.BrowseBinding;
import settings.PlayerSettings;
import utils.AppUtils;

import com.applovin.exoplayer2.a.l0_2;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

public class BrowseFragment extends Fragment implements Injectable {
    public static final int DEFAULT_TAB = 0;
    public BrowseBinding binding;
    @Inject
    public PlayerSettings settings;

    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item each time the menu is prepared, so this screen shows no option items.
        menu.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BrowseBinding) DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbar.toolbar, null);
        AppUtils.loadToolbarImage(getActivity(), this.binding.toolbar.logoImage);
        ViewPager2 view_pager = this.binding.viewPager;
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), getLifecycle());
        sectionsPagerAdapter.fragments.add(new FavouritesFragment());
        sectionsPagerAdapter.fragments.add(new FavouriteMoviesFragment());
        // Page order follows insertion: the two fixed pages first, then anime, then streaming, for
        // two to four pages; getAnimeEnabled is unboxed through intValue.
        if (this.settings.getSettings().getAnimeEnabled().intValue() == 1) {
            sectionsPagerAdapter.fragments.add(new AnimeFavouritesFragment());
        }
        if (this.settings.getSettings().getStreamingEnabled() == 1) {
            sectionsPagerAdapter.fragments.add(new StreamingFavouritesFragment());
        }
        view_pager.setAdapter(sectionsPagerAdapter);
        // There are at most four pages, so a limit of four on each side of the current page keeps
        // every page alive once it has been created.
        view_pager.setOffscreenPageLimit(4);
        sectionsPagerAdapter.notifyDataSetChanged();
        // attach() must come after setAdapter, because the mediator refuses to attach to a
        // ViewPager2 that has no adapter.
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new l0_2(this, 8)).attach();
        TabLayout tabs = this.binding.tabLayout;
        BrowseTabListener browseTabListener = new BrowseTabListener(this);
        tabs.addOnTabSelectedListener(browseTabListener);
        // Without this the fragment receives neither onPrepareOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding.viewPager.setSaveFromParentEnabled(true);
        this.binding.viewPager.setAdapter(null);
        // The binding is cleared last because the two calls above still read it; it stays null
        // until the next onCreateView.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 16908332) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP closes any activities above an existing BaseActivity in the task instead
            // of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        // Any other item id falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
