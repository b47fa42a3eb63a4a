package app.ui;

import androidx.paging.PagedListAdapter;

/**
 * Spinner of a screen with a paged list: the pages of the picked item go to outer.itemsAdapter
 * (ViewStateObserver 0). No screen builds one yet.
 */
public abstract class ItemsSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final Screen outer;

    protected ItemsSpinnerListener(Screen outer) {
        this.outer = outer;
    }

    /** The screen side: the adapter showing the pages. */
    public static class Screen {
        public PagedListAdapter itemsAdapter;
    }
}
