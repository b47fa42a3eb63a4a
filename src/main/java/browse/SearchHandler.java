package browse;

import app.browse.TabFragment;

/** The page a genre search answers to (app.ui.adapters.SwitchObserver kind 1). */
public final class SearchHandler {
    public final TabFragment fragment;

    public SearchHandler(TabFragment fragment) {
        this.fragment = fragment;
    }
}
