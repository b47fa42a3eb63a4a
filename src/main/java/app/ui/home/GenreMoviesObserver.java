/*
 * On each paged list, gives the target recycler a three-column grid and submits the list to one of
 * two GenreAdapters held by HomeFragment, chosen by kind: 0 picks genresAdapter, and any other
 * value picks gridPagingAdapter.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.GenreAdapter;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Fills a home "see all" dialog's grid with a paged list: kind 0 trending titles (genresAdapter),
 * 1 latest animes (gridPagingAdapter).
 */
public final class GenreMoviesObserver implements Observer<PagedList> {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final int kind;

    public GenreMoviesObserver(HomeFragment fragment, RecyclerView recyclerView, int kind) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList value) {
        // A null emission leaves the grid as it is.
        if (value == null) {
            return;
        }
        GenreAdapter adapter = kind == 0 ? fragment.genresAdapter : fragment.gridPagingAdapter;
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
        // The adapter belongs to the fragment, so submitting here replaces whatever list it held
        // before.
        adapter.submitList(value);
        recyclerView.setAdapter(adapter);
    }
}
