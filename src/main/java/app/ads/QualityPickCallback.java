/*
 * Receives the qualities for the video at position in a Media's video list and starts
 * EasyPlexMainPlayer. Several qualities open a selection dialog handled by
 * PlayerOptionClickListener, which gets the same position. A single quality is combined with the
 * media's metadata and that video's server, HLS and DRM fields into a playback request, which is
 * stored in owner.currentSource and played. A failed resolve shows an Error toast.
 */
package app.ads;

import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import ad.listeners.PlayerOptionClickListener;
import app.hosts.CastListener;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;
import app.streams.StreamLink;

import java.util.ArrayList;

public class QualityPickCallback implements CastListener.CastSelectorCallback {

    public final MediaAdapter owner;
    public final Media media;
    /**
     * Index into media.getVideos() for the video whose qualities were resolved; every StreamLink
     * field read on the direct path comes from this entry.
     */
    public final int position;

    public QualityPickCallback(MediaAdapter owner, Media media, int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> streams, boolean isMultiple) {
        if (isMultiple) {
            if (streams != null) {
                CharSequence[] qualities;
                qualities = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    QualityOption item = streams.get(i);
                    qualities[i] = item.label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context,R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                Media media1 = media;
                // The listener gets position and the full streams list because the dialog index
                // alone names a quality, not the video.
                builder.setItems(qualities, new PlayerOptionClickListener(this, media1, position, streams,2));
                builder.show();
            } else
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // The URL is streams.get(0).url, the only quality. The entry at position must be a
            // StreamLink, or the casts throw. The string "0" and the many nulls fill arguments of
            // PlaybackRequestFactory.create that this path does not supply.
            owner.currentSource = PlaybackRequestFactory.create(media.getId(), null, ((StreamLink) media.getVideos().get(position)).getServer(), "0", media.getTitle(), streams.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), ((StreamLink) media.getVideos().get(position)).getHls(), null, media.getImdbId(), media.getVoteAverage(), media.getReleaseDate(), media.getPosterPath(), owner.genreName, null, media.getOverview(), ((StreamLink) media.getVideos().get(position)).getDrmUuid(), ((StreamLink) media.getVideos().get(position)).getDrmLicenceUri(), ((StreamLink) media.getVideos().get(position)).getDrm());
            ((EasyPlexMainPlayer) owner.context).playMedia(owner.currentSource);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
