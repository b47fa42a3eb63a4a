/*
 * Handles the qualities resolved for a movie stream. When there are several, it shows a cancelable
 * dialog of their labels and hands the pick to StreamOptionClickListener along with the stored
 * media, title and position. When there is a single result, it builds a playback request from the
 * first quality and starts it at once. Request fields come from the media, the controller's
 * buffered percent and ad countdown, and the player's season number. DRM data comes from the
 * media's first video.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.PlayerController;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;
import app.hosts.CastListener;
import stream.MediaStream;

public class QualityDialogCallback implements CastListener.CastSelectorCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    /**
     * Sent as the server field of the playback request.
     */
    public final String title;
    /**
     * Sent as the hls argument of the request in both paths.
     */
    public final int position;

    public QualityDialogCallback(EasyPlexMainPlayer easyPlexMainPlayer, Media media, String title, int position) {
        player = easyPlexMainPlayer;
        this.media = media;
        this.title = title;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiple) {
        if (isMultiple) {
            CharSequence[] items = null;
            if (qualities != null) {
                items = new CharSequence[qualities.size()];
                // Labels are copied in list order, so the dialog's clicked index maps straight to
                // qualities.get(which) in the click listener.
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback so it can reach player, plus the same list so
                // the clicked index resolves to a URL.
                builder.setItems(items, new StreamOptionClickListener(this, media, title, qualities, position));
                builder.show();
            } else {
                // A null list in multi mode only shows a toast; no dialog opens and playback does
                // not start.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The single path relies on qualities holding at least one entry and media having at
            // least one video. The request is stored in player.currentMedia before playNewMedia,
            // so the player keeps it as its current item.
            player.currentMedia = PlaybackRequestFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                    title, "0", media.getName(), qualities.get(0).url, media.getBackdropPath(),
                    null, null, null, null, null, null, null,
                    null, null, null, this.position, null,
                    media.getPosterPath(), media.getGenreName(),
                    ((PlayerController) player.getController()).bufferedPercent.get(),
                    ((PlayerController) player.getController()).adCountdown.get(), player.seasonNumber, null, media.getExternalId(),
                    ((MediaStream) media.getVideos().get(0)).getDrmUuid(), ((MediaStream) media.getVideos().get(0)).getDrmLicenseUri(), ((MediaStream) media.getVideos().get(0)).getDrm());

            player.playNewMedia(player.currentMedia);
        }
    }

    @Override
    public void onError() {
        // A resolution failure only shows a toast and leaves the player state unchanged.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
