/*
 * Observer that copies each credits result into the movie screen's shared cast adapter and then
 * attaches that adapter to the activity's cast list with a horizontal layout and nested scrolling
 * turned off; the list, the adapter and the binding all belong to the activity passed in, and kind
 * is stored but never read.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import ads.AdPlacement;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Credits of the movie page read from the remote cast source (kind 4): the cast row shows them.
 */
public final class CastObserver implements Observer<AdPlacement> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public CastObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(AdPlacement credits) {
        // The adapter's casts are replaced as a whole before the refresh, so each emission shows
        // only the latest credits.
        activity.castAdapter.casts = credits.getCasts();
        activity.castAdapter.notifyDataSetChanged();
        RecyclerView list = activity.binding.recyclerViewCast;
        list.setAdapter(activity.castAdapter);
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
    }
}
