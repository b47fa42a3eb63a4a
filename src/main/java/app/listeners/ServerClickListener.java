/*
 * Click handler for a server choice. It takes the link at the stored position from the list and
 * plays its URL with the media in the external player, using the featured adapter's context and
 * settings. It then hides the server dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

public final class ServerClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedItemHolder.FeaturedHolder owner;
    public final ArrayList list;
    public final int position;
    public final Media media;
    public final Dialog dialog;
    public final int index;

    public ServerClickListener(FeaturedAdapter.FeaturedItemHolder.FeaturedHolder owner, ArrayList list, int position, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedItemHolder.FeaturedHolder featuredHolder = owner;
        ArrayList arrayList = list;
        int linkPosition = position;
        Media media = this.media;
        int streamIndex = index;
        Dialog serverDialog = dialog;
        Context mContext = featuredHolder.outer.outer.context;
        // Despite the local's name this holds the stream URL; a position outside the list throws
        // IndexOutOfBoundsException before anything plays.
        String title = ((app.streams.StreamLink) arrayList.get(linkPosition)).url;
        app.settings.SettingsManager settingsManager = featuredHolder.outer.outer.settingsManager;
        stream.MediaStream link = (stream.MediaStream) media.getVideos().get(streamIndex);
        utils.AppUtils.playMediaInExternalPlayer(mContext, title, media, settingsManager);
        // hide keeps the dialog instance so it can be shown again.
        serverDialog.hide();
    }
}
