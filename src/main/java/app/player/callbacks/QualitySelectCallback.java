/*
 * Handles qualities resolved for one of a media's videos, chosen by position. Several qualities
 * open a cancelable label dialog whose pick goes to PlayerOptionClickListener in mode 1. A single
 * result is built into a playback request and played immediately. Unlike QualityDialogCallback,
 * the server, HLS flag and DRM data all come from the video at position rather than from a title
 * and the first video. Buffered percent, ad countdown and season number are taken from the player
 * at the moment the result arrives.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.PlayerController;
import ad.listeners.PlayerOptionClickListener;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;
import app.hosts.CastListener;
import stream.MediaStream;

public class QualitySelectCallback implements CastListener.CastSelectorCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    /**
     * Index into media.getVideos(); it must be valid for that list, because every media-derived
     * stream field is read from that entry.
     */
    public final int position;

    public QualitySelectCallback(EasyPlexMainPlayer player, Media media, int position) {
        this.player = player;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiple) {
        if (isMultiple) {
            CharSequence[] items = null;
            if (qualities != null) {
                    items = new CharSequence[qualities.size()];
                    for (int i = 0; i < qualities.size(); i++) {
                        // Dialog items follow the list order, so the chosen row index matches the
                        // quality index.
                        items[i] = qualities.get(i).label;
                    }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the media, the video position, the list and the
                // mode value 1.
                builder.setItems(items, new PlayerOptionClickListener(this, media, position, qualities, 1));
                builder.show();
            } else {
                // When the list is null, only a toast is shown.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Needs at least one quality. qualities.get(0).url becomes the stream URL, and the
            // video at position supplies the server, HLS flag and DRM fields.
            player.currentMedia = PlaybackRequestFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                    ((MediaStream) media.getVideos().get(position)).getServer(), "0", media.getName(), qualities.get(0).url, media.getBackdropPath(), null, null, null, null,
                    null, null, null, null, null, null, ((MediaStream) media.getVideos().get(position)).getHls(), null,
                   media.getPosterPath(),  media.getGenreName(),
                    ((PlayerController) player.getController()).bufferedPercent.get(),  ((PlayerController) player.getController()).adCountdown.get(), player.seasonNumber,
                    null, media.getExternalId(), ((MediaStream) media.getVideos().get(position)).getDrmUuid(), ((MediaStream) media.getVideos().get(position)).getDrmLicenseUri(),
                    ((MediaStream) media.getVideos().get(position)).getDrm()
            );
            // currentMedia is assigned first so that the player holds the request it is about to
            // play.
            player.playNewMedia(player.currentMedia);
        }
    }

    @Override
    public void onError() {
        // Errors only produce a toast.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
