/*
 * Passes an asynchronous result to the browser screen: the kind fixed at construction decides
 * whether the incoming object is a bookmark to hand to the activity or an error that ends the
 * progress state.
 */
package ui.observers;

import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;

import functions.Consumer;

/**
 * The type Bookmark consumer.
 */
public final class BookmarkConsumer implements Consumer {

        public final int kind;
        public final BrowserActivity activity;

    /**
     * Instantiates a new Bookmark consumer.
     *
     * @param activity the activity
     * @param kind     the kind
     */
    public BookmarkConsumer(final BrowserActivity activity, final int kind) {
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public void accept(final Object res) {
            // Kind 0 expects a BrowserBookmark and any other kind expects a Throwable, so an
            // object of the wrong type for the kind fails with ClassCastException.
            switch (this.kind) {
                case 0: {
                    final BrowserBookmark item = (BrowserBookmark) res;
                    this.activity.handleBookmark(item);
                    break;
                }
                default: {
                    final Throwable err = (Throwable) res;
                    this.activity.inProgress = false;
                    this.activity.invalidateOptionsMenu();
                    break;
                }
            }
        }
}
