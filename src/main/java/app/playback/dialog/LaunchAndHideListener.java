/*
 * Click handler for one player row. It opens the chosen quality's url through AppUtils.openInVlc,
 * together with the media and one of its stream links, then hides the row's dialog.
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

public final class LaunchAndHideListener implements View.OnClickListener {
    public final QualitySelectionCallback2 callback;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public LaunchAndHideListener(QualitySelectionCallback2 callback, ArrayList links, int index, Media media, int position, Dialog dialog) {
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
        // index selects the quality link and position selects the StreamLink.
        // CastOrQualityClickListener passes the tapped list position as index.
        String url = ((QualityOption) links.get(index)).url;
        PlayerSettings settings = callback.owner.manager.presenter.settings;
        AppUtils.openInVlc(context, url, media, (StreamLink) media.getStreamLinks().get(position));
        // Hiding happens only after the launch call returns, so the dialog stays up if that call
        // throws.
        dialog.hide();
    }
}
