/*
 * Receives the quality list for one StreamLink row of MediaListAdapter. When isEmpty is true, the
 * picker's clicks go to a StreamOptionsClickListener built from this object, the options, the link
 * and the code 3. When isEmpty is false, it builds a request from values read off the current
 * activity's PlayerController, using the first option's URL and this link's duration. That request
 * is stored as the adapter's request, sent to updatePlayback, and the player controls are shown.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import app.streams.StreamLink;
import app.hosts.CastListener;
import quality.QualityOption;
import app.listeners.StreamOptionsClickListener;

import java.util.ArrayList;

/**
 * Handles the quality list for one stream link. When isEmpty is true, a list of options opens a
 * picker. When isEmpty is false, the first option plays at once.
 */
public class QualityDialogListener implements CastListener.CastSelectorCallback {

    public final MediaListAdapter.MediaViewHolder holder;
    public final StreamLink source;

    public QualityDialogListener(MediaListAdapter.MediaViewHolder holder, StreamLink source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean isEmpty) {

        // If isEmpty is true but the list is null, a "NULL" toast appears and no picker opens.
        if(isEmpty) {

            if (qualityOptions != null) {

                // Several qualities: let the user pick one
                CharSequence[] qualities = new CharSequence[qualityOptions.size()];

                // Labels are copied in list order, so picker index i matches
                // qualityOptions.get(i).
                for (int i = 0; i < qualityOptions.size(); i++) {
                    qualities[i] = qualityOptions.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        holder.adapter.context,
                        R.style.MyAlertDialogTheme
                );
                builder.setTitle(
                        holder.adapter.context.getString(R.string.select_qualities)
                );

                // A cancelled picker calls no listener, so current playback is left as it is.
                builder.setCancelable(true);

                StreamLink streamLink = this.source;

                // Passing this lets the click listener reach holder and the adapter's context.
                StreamOptionsClickListener clickListener = new StreamOptionsClickListener(
                        this,
                        qualityOptions,
                        streamLink,
                        3
                );

                builder.setItems(qualities, clickListener);

                builder.show();

            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT)
                        .show();
            }

        } else {

            // Each value here comes from the PlayerController of the activity that
            // holder.adapter.context must be. A different context type fails the
            // EasyPlexMainPlayer cast.
            String tmdbMediaId = ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTmdbMediaId();
            String imdbMediaId = ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getResolution();
            String videoLink = ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType();
            String tmdbId = ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubsLabel();
            String imdbMediaTitle = String.valueOf(
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPlayUri()
            );
            String mediaThumbnail = ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getAudioLanguage();
            // The first option is read without a size check, so a null or empty list throws here.
            String mediaBanner = qualityOptions.get(0).url;

            // Apart from mediaBanner and source.getDuration(), every argument is read from the
            // same PlayerController. The result is kept on the adapter as well as passed to
            // updatePlayback.
            holder.adapter.request = PlaybackRequestFactory.create(
                    tmdbMediaId,
                    imdbMediaId,
                    tmdbId,
                    videoLink,
                    mediaThumbnail,
                    mediaBanner,
                    imdbMediaTitle,
                    null,
                    null,
                    null,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getShowId(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeNumber(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeasonNumber(),
                    null,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).selectedTrack.d,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getShowId(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getProgressValue(),
                    source.getDuration(),
                    null,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbId(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getServerLabel(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferedPercent.d,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).adCountdown.d,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getLanguageCode(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getThumbnailUrl(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).volume.d,
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getBackdropUrl(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl(),
                    ((PlayerController) ( (EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferingState.d
            );

            ((EasyPlexMainPlayer) holder.adapter.context)
                    .updatePlayback(holder.adapter.request);

            ((EasyPlexMainPlayer) holder.adapter.host).setControlsVisible(true);
        }
    }

    @Override
    public void onError() {

        // Errors only show a toast, and neither the adapter's request nor playback changes.
        Toast.makeText(
                holder.adapter.context,"Error", Toast.LENGTH_SHORT
        ).show();

    }
}
