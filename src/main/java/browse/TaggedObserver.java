/*
 * Turns each credits update of a series page into its cast row: the new list goes to the page's
 * cast adapter, then the page's cast RecyclerView is wired to that adapter with a horizontal
 * linear layout and spacing.
 */
package browse;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import credits.CastMember;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Kind 5: the series credits read from the remote cast source fill the page's cast row.
 */
public final class TaggedObserver implements Observer<CastMember> {
    public final Object target;
    public final int kind;

    public TaggedObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(CastMember credits) {
        // The target must be a SerieDetailsActivity; any other object fails here with a
        // ClassCastException.
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        // A null update leaves the adapter with a null list instead of skipping the refresh.
        activity.castAdapter.casts = credits == null ? null : credits.getCasts();
        activity.castAdapter.notifyDataSetChanged();
        RecyclerView list = activity.binding.castRecyclerView;
        list.setAdapter(activity.castAdapter);
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The spacing is built from 0 dp, so its pixel value is 0 on any screen density.
        list.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
    }
}
