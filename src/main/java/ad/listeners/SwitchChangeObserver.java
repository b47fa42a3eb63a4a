/*
 * Applies LiveData updates to three different screens, chosen by the type code fixed at
 * construction, which also decides how host and argument are cast. Type 0 takes an AdPlacement and
 * loads its items into the activity's comment adapter in the given RecyclerView. Type 1 puts a
 * plain List into an AnimeAdapter on a favourites fragment. Any other type submits a PagedList to
 * the streaming fragment or shows its empty state for the genre string. A host, argument or value
 * of the wrong class fails with ClassCastException when the value arrives.
 */
package ad.listeners;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ads.AdPlacement;
import androidx.paging.PagedList;
import app.ui.CastersResultObserver;
import app.ui.browse.AnimeFavouritesFragment;
import app.ui.browse.AnimeAdapter;
import app.streaming2.GenreSelectionListener;
import app.streaming2.StreamingFragment;

public final class SwitchChangeObserver implements Observer {
    public final int type;
    public final Object host;
    /**
     * Meaning depends on type: a RecyclerView for 0, an AnimeAdapter for 1, a genre String
     * otherwise.
     */
    public final Object argument;

    public SwitchChangeObserver(Object host, Object argument, int type) {
        this.type = type;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CastersResultObserver resultObserver = (CastersResultObserver) this.host;
                RecyclerView recyclerView = (RecyclerView) this.argument;
                AdPlacement adPlacement = (AdPlacement) obj;
                resultObserver.activity.commentList.setData(adPlacement.getItems(), resultObserver.activity, resultObserver.activity.authManager, resultObserver.activity.mediaRepository);
                // Scrolls using the RecyclerView's current adapter, before commentList is
                // attached, so an adapter must already be set; with zero items the target position
                // is -1.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(resultObserver.activity.commentList);
                // Redraws all rows at once; no item-level change events are sent.
                resultObserver.activity.commentList.notifyDataSetChanged();
                return;
            case 1:
                AnimeFavouritesFragment browseFragment = (AnimeFavouritesFragment) this.host;
                AnimeAdapter animeAdapter = (AnimeAdapter) this.argument;
                List list = (List) obj;
                FragmentActivity requireActivity = browseFragment.requireActivity();
                // The list and context are replaced by direct field assignment, then one full
                // refresh redraws the adapter.
                animeAdapter.animes = list;
                animeAdapter.context = requireActivity;
                animeAdapter.notifyDataSetChanged();
                browseFragment.binding.recyclerView.setAdapter(animeAdapter);
                // The adapter and empty view are set again on every update, not just the first.
                browseFragment.binding.recyclerView.setEmptyView(browseFragment.binding.emptyView);
                return;
            default:
                GenreSelectionListener genreSelectionListener = (GenreSelectionListener) this.host;
                String str = (String) this.argument;
                PagedList itemsResponse = (PagedList) obj;
                // A null response shows the empty state with the genre name taken from argument.
                if (itemsResponse != null) {
                    // A non-null page list is submitted and the adapter re-attached; the progress
                    // bar and both empty-state views are then hidden.
                    genreSelectionListener.fragment.adapter.submitList(itemsResponse);
                    StreamingFragment streamingFragment = genreSelectionListener.fragment;
                    streamingFragment.binding.recyclerView.setAdapter(streamingFragment.adapter);
                    genreSelectionListener.fragment.binding.progressBar.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.emptyImage.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.emptyText.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.emptyImage.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.emptyText.setVisibility(View.GONE);
                    return;
                }
                genreSelectionListener.fragment.binding.emptyImage.setVisibility(View.VISIBLE);
                genreSelectionListener.fragment.binding.emptyText.setVisibility(View.VISIBLE);
                // With argument "Drama" the text reads "No Results found for Drama"; argument must
                // be a String or the cast above fails first.
                genreSelectionListener.fragment.binding.emptyText.setText(String.format("No Results found for %s", new Object[]{str}));
                // The progress bar is hidden in both branches, so loading ends whichever result
                // arrives.
                genreSelectionListener.fragment.binding.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
