/*
 * Click handler that passes the chosen quality's url to launchStream on the manager reached
 * through a PlaybackHolder, then hides the dialog. Like its sibling listeners, it captures
 * everything at construction and reads the manager only when clicked.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;

import ads.AdPlacement;
import quality.QualityOption;

import java.util.ArrayList;

public final class ActionAndHideWithRemoteListener implements View.OnClickListener {

    public final PlaybackHolder owner;
    public final AdPlacement source;
    public final History history;
    public final int index;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public ActionAndHideWithRemoteListener(PlaybackHolder owner, AdPlacement source, History history, int index, ArrayList links, int position, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // links is a raw list, so the cast to QualityOption is checked only when the click runs.
        // position must be a valid index into that list.
        EpisodeDetailPresenter.DownloadManager.launchStream(owner.owner.manager, source, history, index, ((QualityOption) links.get(position)).url);
        dialog.hide();
    }
}
