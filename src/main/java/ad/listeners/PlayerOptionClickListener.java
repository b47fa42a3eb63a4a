/*
 * Sends a quality pick from a dialog to one of three playback paths, chosen by the type code set
 * at construction. The host object is cast by type: 0 expects a
 * MovieNotificationLaunchActivity.CastSelectorCallback, 1 a QualitySelectCallback, and any other
 * value a QualityPickCallback. In every path index picks the stream link from media, and in the
 * two non-cast paths and local launch the clicked position i picks a QualityOption from qualities.
 * Types 1 and the default build a request with PlaybackRequestFactory.create and hand it to an
 * EasyPlexMainPlayer.
 */
package ad.listeners;

import android.content.DialogInterface;

import app.ads.QualityPickCallback;
import app.ads.MediaAdapter;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import quality.QualityOption;
import utils.AppUtils;
import app.player.callbacks.QualitySelectCallback;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and with it the class host must have; a mismatch fails with
     * ClassCastException only when the user clicks.
     */
    public final int type;
    public final Object host;
    public final Media media;
    /**
     * Position in media.getStreamLinks() of the stream the dialog was opened for; it is not
     * bounds-checked here.
     */
    public final int index;
    /**
     * Raw list whose elements are cast to QualityOption on click; its order must match the dialog
     * items so that position i maps to the chosen option.
     */
    public final ArrayList qualities;

    public PlayerOptionClickListener(Object host, Media media, int index, ArrayList qualities, int type) {
        this.type = type;
        this.host = host;
        this.media = media;
        this.index = index;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                MovieNotificationLaunchActivity.CastSelectorCallback callback = (MovieNotificationLaunchActivity.CastSelectorCallback) this.host;
                Media media = this.media;
                int index = this.index;
                ArrayList qualities = this.qualities;
                // Playback stays on the device when there is no cast session or it is
                // disconnected; only a connected session casts.
                if (callback.activity.castSession == null || !callback.activity.castSession.isConnected()) {
                    // Player type 1 in app settings plays in the app through startPlayback. Any
                    // other value goes to startExternalPlayer, which also receives the activity's
                    // own playerType field.
                    if (callback.activity.appPrefs.getSettings().getPlayerType() == 1) {
                        callback.activity.startPlayback(media, index, ((QualityOption) qualities.get(i)).value, media.getStreamLinks().get(index));
                        return;
                    }
                    callback.activity.startExternalPlayer(media, index, callback.activity.playerType, ((QualityOption) qualities.get(i)).value, media.getStreamLinks().get(index));
                    return;
                }
                // On this path the clicked position i is not used; castMedia gets the stream
                // link's URL, the media and the play button view.
                AppUtils.castMedia(callback.activity, media, null, media.getStreamLinks().get(index).getUrl(), callback.activity.binding.playButton);
                return;
            }
            case 1: {
                QualitySelectCallback selectCallback = (QualitySelectCallback) this.host;
                Media media = this.media;
                int index = this.index;
                ArrayList qualities = this.qualities;
                // The media id fills both of the first two slots as a string. The title comes from
                // the player's streamTitle, and two values are read from getState(), which must
                // return a PlayerController or the cast fails. The duration slot is left null. The
                // request is stored on the player before being played.
                selectCallback.player.currentMedia = PlaybackRequestFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getStreamLinks().get(index).getLabel(), "0", media.getQuality(), ((QualityOption) qualities.get(i)).value, media.getReferer(), null, null, null, null, null, null, null, null, null, null, media.getStreamLinks().get(index).getType(), null, media.getHeaders(), media.getSubtitles(), ((PlayerController) selectCallback.player.getState()).bufferedPercent.d, ((PlayerController) selectCallback.player.getState()).adCountdown.d, selectCallback.player.streamTitle, null, media.getYear(), media.getStreamLinks().get(index).getReferer(), media.getStreamLinks().get(index).getHeaders(), media.getStreamLinks().get(index).getSubtitles());
                EasyPlexMainPlayer easyPlexMainPlayer = selectCallback.player;
                // Plays the request just stored, so currentMedia and what the player is playing
                // are the same object.
                easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia);
                return;
            }
            default: {
                QualityPickCallback qualityPickCallback = (QualityPickCallback) this.host;
                Media media = this.media;
                int index = this.index;
                ArrayList qualities = this.qualities;
                // Differs from type 1 in its inputs. The id is passed unconverted and the second
                // slot is null. Duration, rating and plot come from media, and the owner's
                // genreName fills the title slot where type 1 uses player values.
                qualityPickCallback.owner.currentSource = PlaybackRequestFactory.create(media.getId(), null, media.getStreamLinks().get(index).getLabel(), "0", media.getQuality(), ((QualityOption) qualities.get(i)).value, media.getReferer(), null, null, null, null, null, null, null, null, null, media.getDuration(), media.getStreamLinks().get(index).getType(), null, media.getHeaders(), media.getSubtitles(), media.getRating(), media.getPlot(), qualityPickCallback.owner.genreName, null, media.getYear(), media.getStreamLinks().get(index).getReferer(), media.getStreamLinks().get(index).getHeaders(), media.getStreamLinks().get(index).getSubtitles());
                MediaAdapter mediaAdapter = qualityPickCallback.owner;
                ((EasyPlexMainPlayer) mediaAdapter.context).playMedia(mediaAdapter.currentSource);
                return;
            }
        }
    }
}
