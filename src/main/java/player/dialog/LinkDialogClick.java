/*
 * Plays a URL fixed at construction through playInternal, using the holder's presenter context and
 * settings, then hides the dialog.
 */
package player.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.streams.StreamLink;
import utils.AppUtils;

public final class LinkDialogClick implements View.OnClickListener {

    public final ListItemPresenter.ListItemHolder owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    /**
     * The stream-link argument is accepted but not stored; only the url, media and dialog reach
     * onClick.
     */
    public LinkDialogClick(final ListItemPresenter.ListItemHolder f_owner, final String f_url, final Media f_media, final StreamLink f_episode, final Dialog f_dialog) {
        this.owner = f_owner;
        this.url = f_url;
        this.media = f_media;
        this.dialog = f_dialog;
    }

    @Override
    public final void onClick(final View view) {
        AppUtils.playInternal(this.owner.presenter.context, this.url, this.media, this.owner.presenter.settings);
        this.dialog.hide();
    }
}
