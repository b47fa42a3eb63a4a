/*
 * Appnext ad-opened listener whose behaviour is picked by an int type; the two shared instances
 * cover type 0 and type 1.
 */
package app.ads;

import app.playback.dialog.EpisodeDetailPresenter;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {

    public static final AdOpenedListener TYPE_MAIN = new AdOpenedListener(0);

    @Override
    public final void adOpened() {
        // Type 0 reads EpisodeAdapter.EpisodeViewHolder.ITEM_TYPE and any other type reads the
        // DownloadManager constant, and each branch then returns.
        switch (this.type) {
            case 0:
                int value = EpisodeAdapter.EpisodeViewHolder.ITEM_TYPE;
                return;
            default:
                int value2 = EpisodeDetailPresenter.DownloadManager.ITEM_TYPE;
                return;
        }
    }

    public AdOpenedListener(int type) {
        this.type = type;
    }

    public static final AdOpenedListener TYPE_OTHER = new AdOpenedListener(1);
    public final int type;
}
