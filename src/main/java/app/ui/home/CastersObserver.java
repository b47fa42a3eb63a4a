/*
 * Receives each paged list of cast members from a LiveData and, when it is non-null, sets the
 * target RecyclerView up as a three-column grid with spacing, hands the list to the adapter and
 * attaches the adapter; a null emission leaves the view as it was.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CastAdapter;

import utils.AppUtils;
import utils.SpacingItemDecoration;

import androidx.paging.PagedList;

public final class CastersObserver implements Observer {
    public final RecyclerView recyclerView;
    public final CastAdapter adapter;
    public final HomeFragment fragment;

    public CastersObserver(HomeFragment f, RecyclerView rv, CastAdapter a) {
        this.fragment = f;
        this.recyclerView = rv;
        this.adapter = a;
    }

    @Override
    public void onChanged(Object listMedia) {
        // The observer is registered raw, so this cast assumes the observed LiveData only emits
        // paged lists; any other type throws ClassCastException.
        PagedList itemsResponse2 = (PagedList) listMedia;
        if (itemsResponse2 != null) {

            // The span count of 3 must match the 3 given to the spacing decoration below, which
            // computes each item's spacing by its column.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.getSpacing(this.fragment.requireActivity(), 0), true));
            this.adapter.submitList(itemsResponse2);
            this.recyclerView.setAdapter(this.adapter);
        }

    }
}
