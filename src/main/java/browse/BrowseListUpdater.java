package browse;

import app.browse.TabFragment;

/** A browse tab whose adapter takes a new paged list (ObserverDispatcher2 kind 2). */
public class BrowseListUpdater {
    public final TabFragment fragment;

    public BrowseListUpdater(TabFragment fragment) {
        this.fragment = fragment;
    }
}
