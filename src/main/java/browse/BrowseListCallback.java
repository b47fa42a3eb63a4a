package browse;

import app.browse.TabFragment;

/** A browse tab whose grid is set up and filled with a paged list (ObserverDispatcher2 kind 1). */
public class BrowseListCallback {
    public final TabFragment fragment;

    public BrowseListCallback(TabFragment fragment) {
        this.fragment = fragment;
    }
}
