/*
 * Passes the media, a fixed URL, an index and a stream link to playWithFallback with the holder's
 * presenter context, then hides the dialog.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.streams.StreamLink;
import utils.AppUtils;

public final class StreamLinkClick implements View.OnClickListener {

    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;
    public final String url;
    /**
     * Passed unchanged to playWithFallback; nothing in this class indexes a list with it.
     */
    public final int index;
    public final StreamLink episode;
    public final Dialog dialog;

    public StreamLinkClick(
            final ListItemPresenter.ListItemHolder f_owner, final Media f_media, final String f_url,
            final int f_index, final StreamLink f_episode, final Dialog f_dialog) {
        this.owner = f_owner;
        this.media = f_media;
        this.url = f_url;
        this.index = f_index;
        this.episode = f_episode;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.playWithFallback(owner.presenter.context, media, url, index, episode);
        dialog.hide();
    }
}
