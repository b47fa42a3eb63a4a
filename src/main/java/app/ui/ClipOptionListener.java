/*
 * Listener with two entry points. The dialog-list callback reads the owner as a
 * QualityChoiceCallback and the item as Media, and does not check kind. The view click accepts
 * only kind 2 and reads the owner as an ItemActionState and the item as an AdPlacement. The first
 * constructor supplies the options for the dialog path, and the second supplies the position and
 * dialog for the view path; each leaves the other's fields null or zero.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.Session;
import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import ads.AdPlacement;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.ItemActionState;
import utils.AppUtils;

import cast.CastSessionHelper;
import player.dialog.QualityChoiceCallback;
import quality.QualityOption;

/**
 * A quality picked from a resolved list. Kind 4: a series found by search (QualityChoiceCallback):
 * cast when a session is connected, else the in-app player. Kind 2 (the "Web Video Caster" button of
 * a history row's chooser sheet: ItemActionState, AdPlacement): the link at position in Web Video Caster.
 */
public final class ClipOptionListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList<QualityOption> options;
    public final int kind;
    public final int position;
    public final Dialog dialog;

    public ClipOptionListener(Object owner, Media item, ArrayList<QualityOption> options, int kind) {
        this.owner = owner;
        this.item = item;
        this.options = options;
        this.kind = kind;
        this.position = 0;
        this.dialog = null;
    }

    public ClipOptionListener(Object owner, Object item, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.options = null;
        this.kind = kind;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("ClipOptionListener kind " + kind + " is not handled");
        }
        ItemActionState holder = (ItemActionState) owner;
        AdPlacement placement = (AdPlacement) item;
        // position indexes the links of the placement's first entry, so position 2 opens the third
        // link; the sheet is then hidden, not dismissed.
        AppUtils.openWebCaster(holder.outer.outer.context, placement.getEntries().get(0).getLinks().get(position).getLink(),
                holder.history, holder.outer.outer.settingsManager);
        dialog.hide();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualityChoiceCallback callback = (QualityChoiceCallback) owner;
        Media media = (Media) item;
        // which is the tapped row, so tapping the second row plays options.get(1).url.
        String url = options.get(which).url;
        Session session = CastSessionHelper.getCastSession(callback.host.presenter.context);
        // Casting needs a session that exists and is connected; a missing or disconnected session
        // falls back to the episode player with the media's external id.
        if (session != null && session.isConnected()) {
            callback.host.castStream(media, url);
        } else {
            callback.host.startEpisodePlayer(media, url, media.getExternalId());
        }
    }
}
