/*
 * Routes one object to several callback interfaces: target is the object each callback works on,
 * and kind records which use an instance was built for. Only accept reads kind; run,
 * onConfigureTab and onOverlayDismissed ignore it and act on target alone. Each method casts
 * target to the type it needs, so an instance built for one use throws ClassCastException if it is
 * called through another interface.
 */
package com.appodeal.ads.services.crash_hunter.internal;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvevia.corp.R;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.browse.BrowseFragment;
import app.browse.GenresFragment;
import app.browse.MoviesFragment;
import app.browse.SectionsPagerAdapter;
import app.browse.TabFragment;
import repository.ApiClient;

/**
 * Shared callback; kind picks the job: 8 and 11 hand a request failure to the login or series
 * view model, 9 clears the stored resume positions, 6 names the browse pager's tabs by their page,
 * 1 forgets the anime screen's cast overlay once dismissed.
 */
public final class b_2 implements Action, Consumer<Throwable>, TabLayoutMediator.TabConfigurationStrategy,
        IntroductoryOverlay.OnOverlayDismissedListener {
    /**
     * Each method casts this to its own type, so it must match the interface the instance is
     * handed to.
     */
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ApiClient) target).resumeDao.clearResume();
    }

    @Override
    public void accept(Throwable throwable) {
        // Every kind other than 8 goes to the series view model, so kind 11 lands there, and so
        // would a kind meant for another job.
        if (kind == 8) {
            LoginViewModel.handleError((LoginViewModel) target, throwable);
        } else {
            SerieDetailViewModel.handleError((SerieDetailViewModel) target, throwable);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BrowseFragment fragment = (BrowseFragment) target;
        // Looks up the page by position in the adapter's fragment list; the adapter must be a
        // SectionsPagerAdapter and position must be inside that list, or the cast or get throws.
        Fragment page = ((SectionsPagerAdapter) fragment.binding.viewPager.getAdapter()).fragments.get(position);
        if (page instanceof GenresFragment) {
            tab.setText(R.string.browse_tab_genres);
        } else if (page instanceof TabFragment) {
            tab.setText(R.string.browse_tab_categories);
        } else if (page instanceof MoviesFragment) {
            tab.setText(R.string.movies);
        } else {
            // A page that is none of the three classes gets the networks label.
            tab.setText(R.string.browse_tab_networks);
        }
    }

    /**
     * Nulls the activity's reference once the overlay is gone, so the dismissed overlay is no
     * longer held.
     */
    @Override
    public void onOverlayDismissed() {
        ((AnimeDetailsActivity) target).introductoryOverlay = null;
    }
}
