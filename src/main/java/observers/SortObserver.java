package observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.SectionSpinnerListener;

/**
 * Shows a paged list picked in the genres screen's sort spinner (kind 1: by views) in the
 * fragment's grid adapter.
 */
public final class SortObserver implements Observer<Object> {
    public final SectionSpinnerListener listener;
    public final int kind;

    public SortObserver(SectionSpinnerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        listener.fragment.adapter.submitList((PagedList) value);
    }
}
