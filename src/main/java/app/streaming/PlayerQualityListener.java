/*
 * A dialog item listener with two modes, fixed by which constructor built it. Mode 0, built by
 * PlayerQualityCallback, starts a download at the chosen quality's URL. Mode 1, built by
 * QualityPickerListener, reads the current player state, combines it with the chosen URL and the
 * stream's language and DRM data into a playback request, stores that on the episode adapter and
 * updates the player. In both modes, the clicked position indexes the list, which must be in the
 * same order as the dialog items.
 */
package app.streaming;

import android.content.DialogInterface;

import app.ads.QualityPickerListener;
import app.ads.EpisodeListAdapter;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;

import app.playback.PlaybackRequestFactory;

import app.streams.StreamLink;

import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerQualityListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final Object source;

    public final ArrayList list;

    public final StreamLink item;

    /**
     * The link and list parameters come in the opposite order from the other constructor, which is
     * how the two overloads are told apart.
     */
    public PlayerQualityListener(PlayerQualityCallback owner, StreamLink link, ArrayList list) {
        mode = 0;
        source = owner;
        item = link;
        this.list = list;
    }

    /**
     * Any listener built here runs the default branch of onClick.
     */
    public PlayerQualityListener(QualityPickerListener owner, ArrayList list, StreamLink link) {
        mode = 1;
        source = owner;
        this.list = list;
        item = link;

    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The mode selects which constructor built this listener.
        switch (mode) {
            case 0: {
                PlayerQualityCallback callback = (PlayerQualityCallback) source;
                StreamLink streamLink = item;
                ArrayList arrayList = list;
                // Goes straight to startDownload rather than the download options dialog.
                callback.holder.startDownload(streamLink, ((QualityOption) arrayList.get(which)).url);
                return;
            }
            default: {

                QualityPickerListener listener = (QualityPickerListener) source;
                ArrayList qualities = list;
                StreamLink item = this.item;


                // The adapter's context must be an EasyPlexMainPlayer whose controller is a
                // PlayerController; each value below is read from that controller as it is now.
                String tmdbId = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getTmdbId();
                String mediaType = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getMediaType();
                String title = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getTitle();
                // The resume position is turned into a string, because the request factory takes
                // it as text.
                String resume = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getResumePosition());
                String language = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getLanguage();
                String link = ((QualityOption) qualities.get(which)).url;

                // Arguments are positional: the player values, the chosen URL, the stream's
                // language and its DRM flag, UUID and license URI fill their slots, and every
                // other slot is null, 0 or 0.0f.
                listener.holder.adapter.selectedLink = PlaybackRequestFactory.create(
                        tmdbId, null, title, mediaType, language, link, resume, null, null, null, null, null, null,
                        null, null, null, null, item.getLang(), null, null, null, 0, 0, null, null,
                        0.0f, item.getDrm(), item.getDrmUuid(), item.getDrmLicenseUri()

                );


                // selectedLink is assigned before updatePlayback reads it, so the player gets the
                // newly chosen quality.
                EpisodeListAdapter adapter = listener.holder.adapter;
                ((EasyPlexMainPlayer) adapter.context).updatePlayback(adapter.selectedLink);
                ((EasyPlexMainPlayer) listener.holder.adapter.player).setControlsVisible(true);


            }
        }


    }
}
