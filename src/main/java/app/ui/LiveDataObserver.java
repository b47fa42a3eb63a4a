/*
 * Each kind casts target to its own type, so a mismatched target and kind throws
 * ClassCastException; null values are ignored for kinds 2 and 7 and read as not favourite in the
 * default branch.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solvevia.corp.R;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import app.browse.NetworkSpinnerListener;
import app.browse.NetworksGridFragment;
import player.dialog.SearchFragment;
import searchdata.SearchResult;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import watchlist.WatchlistResponse;

/**
 * Shared LiveData observer; kind picks the target: 2 the picked network's titles (NetworkSpinnerListener),
 * 5 a PayPal plan payment answer (a Payment, as ObserverDispatcher2 kind 5), 7 the search suggestions
 * (SearchFragment), else 8 the series' online favourite state (SerieDetailsActivity).
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                NetworksGridFragment fragment = ((NetworkSpinnerListener) target).fragment;
                if (value == null) {
                    return;
                }
                // Each non-null list sets a new three-column GridLayoutManager and a spacing
                // decoration of 0 dp before the list is submitted and the adapter attached.
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                fragment.adapter.submitList((PagedList) value);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                return;
            }
            case 5:
                // Builds a fresh ObserverDispatcher2 with the same target and kind 5 and passes
                // the value through unchanged.
                new ObserverDispatcher2(target, 5).onChanged(value);
                return;
            case 7: {
                SearchFragment fragment = (SearchFragment) target;
                SearchResult result = (SearchResult) value;
                // A null result or a null results list leaves the current suggestions as they are.
                if (result != null && result.getResults() != null) {
                    fragment.searchAdapter.setSearchItems(result.getResults(), fragment.getContext(), fragment.sortHelper,
                            fragment.apiService, fragment.suggestionSource, fragment.searchHistory, fragment.localStore);
                }
                return;
            }
            // Any kind not matched above lands here, not only 8.
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                WatchlistResponse response = (WatchlistResponse) value;
                // Only status "1" counts as favourite; for example, status "0" or a null response
                // gives false and the add_from_queue icon.
                boolean favorite = response != null && "1".equals(response.getStatus());
                // The series page's button (ClickHandler 8) removes or adds by this flag.
                SerieDetailsActivity.favorite = favorite;
                // favorite is a static field of SerieDetailsActivity, so it is set for the class
                // rather than for this one activity.
                activity.binding.favoriteButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            }
        }
    }
}
