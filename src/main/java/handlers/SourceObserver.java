package handlers;

import androidx.lifecycle.Observer;

import app.browse.GenreSpinnerListener;
import androidx.paging.PagedList;

/**
 * Paged media of the genre picked in the genres screen's spinner: each new page list is handed to
 * the fragment's grid adapter.
 */
public final class SourceObserver implements Observer<Object> {
    public final GenreSpinnerListener listener;
    public final int kind;

    public SourceObserver(GenreSpinnerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object items) {
        listener.fragment.adapter.submitList((PagedList) items);
    }
}
