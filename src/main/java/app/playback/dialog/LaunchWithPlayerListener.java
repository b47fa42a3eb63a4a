/*
 * Click handler for one player row. It passes the chosen quality's url, the media and the player
 * settings to AppUtils.openInMxPlayer, then hides the dialog.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import quality.QualityOption;
import settings.PlayerSettings;
import app.streams.StreamLink;
import utils.AppUtils;

import java.util.ArrayList;

public final class LaunchWithPlayerListener implements View.OnClickListener {
    public final QualitySelectionCallback2 callback;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public LaunchWithPlayerListener(QualitySelectionCallback2 callback, ArrayList links, int index, Media media, int position, Dialog dialog) {
        this.callback = callback;
        this.links = links;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Context context = callback.owner.manager.presenter.context;
        // index picks the quality link. When CastOrQualityClickListener builds this listener,
        // index is the position tapped in the quality list, so the labels and links must share one
        // order.
        String url = ((QualityOption) links.get(index)).url;
        PlayerSettings settings = callback.owner.manager.presenter.settings;
        StreamLink link = (StreamLink) media.getStreamLinks().get(position);
        // Unlike LaunchAndHideListener, this launch call receives the settings object rather than
        // a StreamLink.
        AppUtils.openInMxPlayer(context, url, media, settings);
        dialog.hide();
    }
}
