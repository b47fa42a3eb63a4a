/*
 * Puts the upcoming titles into their adapter when the LiveData value arrives, then hides the
 * screen's loading bar; only kind 2 is handled, and any other kind throws IllegalStateException.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import ads.AdPlacement;
import app.upcoming.UpcomingAdapter;
import app.upcoming.UpcomingFragment;

/**
 * Fills a screen's list when its answer arrives. 2: the upcoming titles (UpcomingFragment,
 * UpcomingAdapter, an AdPlacement).
 */
public final class GenresListObserver implements Observer<Object> {
    public final Object owner;
    public final Object adapter;
    public final int kind;

    public GenresListObserver(Object owner, Object adapter, int kind) {
        this.owner = owner;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                UpcomingFragment fragment = (UpcomingFragment) owner;
                UpcomingAdapter upcomingAdapter = (UpcomingAdapter) adapter;
                // value must be a non-null AdPlacement; its list replaces the adapter's items, and
                // notifyDataSetChanged redraws every row.
                upcomingAdapter.items = ((AdPlacement) value).getUpcoming();
                upcomingAdapter.layoutHelper = fragment.pagerHelper;
                upcomingAdapter.notifyDataSetChanged();
                // The binding can be null, as checked here; the adapter is updated anyway, and
                // only the bar is left alone.
                if (fragment.binding != null) {
                    fragment.binding.loadingBar.setVisibility(View.GONE);
                }
                break;
            default:
                throw new IllegalStateException("GenresListObserver kind " + kind + " is not handled");
        }
    }
}
