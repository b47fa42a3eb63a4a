package app.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * Shows a paged list picked in the genres screen's sort spinner (kind 1: all titles) in the
 * fragment's grid adapter.
 */
public final class MediaObserver implements Observer<Object> {
    public final SectionSpinnerListener listener;
    public final int kind;

    public MediaObserver(SectionSpinnerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        listener.fragment.adapter.submitList((PagedList) value);
    }
}
