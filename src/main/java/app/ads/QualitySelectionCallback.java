/*
 * Turns the qualities resolved for a tapped stream link into playback on the running player.
 * Several qualities lead to a picker whose QualityPickListener gets this callback, the options,
 * the link and a mode of 3. A single quality builds a request from the first option's URL, the
 * link's type and values read from the player activity's controller. That request is stored in the
 * link adapter's link field, used to update playback, and the controls are then shown.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.hosts.CastListener;
import app.streams.StreamLink;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import quality.QualityOption;
import app.ui.QualityPickListener;

import java.util.ArrayList;

public class QualitySelectionCallback implements CastListener.CastSelectorCallback {
    /**
     * Gives access, through its outer adapter, to the context, the listener and the link field.
     */
    public final LinkAdapter.LinkViewHolder holder;
    public final StreamLink source;

    public QualitySelectionCallback(LinkAdapter.LinkViewHolder holder, StreamLink source) {
        this.holder = holder;
        this.source = source;
    }

    /**
     * On the single-quality path qualityOptions must be non-null with at least one entry, and the
     * adapter's context must be the player activity because of the casts; the listener field is
     * cast to the same activity type.
     */
    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean hasQuality) {
        // hasQuality true means a choice is offered; false plays the first option at once.
        if (hasQuality) {
            if (qualityOptions != null) {
                // Labels keep list order, so the picker's index matches the option position; two
                // options give a two-row dialog whose second row is index 1.
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0, size = qualityOptions.size(); i < size; i++) {
                    items[i] = qualityOptions.get(i).quality;
                }
                // The builder uses the adapter's context, so the adapter must have it set before
                // results arrive.
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Mode 3 and the options list go to the pick listener, which handles the tapped
                // row.
                builder.setItems(items, new QualityPickListener(this, qualityOptions, source, 3));
                builder.show();
            } else {
                // A null list on the choice path only shows a short toast.
                Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single quality: play the first link directly
            holder.outer.link = PlaybackRequestFactory.create(
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getTmdbMediaId(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getResolution(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSubsLabel(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getAudioLanguage(),
                    qualityOptions.get(0).url,
                    String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPlayUri()),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getProgressValue(),
                    source.getLinkType(),
                    null,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getImdbId(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getServerLabel(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).bufferedPercent.d,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).adCountdown.d,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getLanguageCode(),
                    null,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).volume.d,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getBackdropUrl(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPosterUrl(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).bufferingState.d
            );
            ((EasyPlexMainPlayer) holder.outer.context).updatePlayback(holder.outer.link);
            ((EasyPlexMainPlayer) holder.outer.listener).setControlsVisible(true);

        }
    }

    /**
     * Any resolution error shows a short toast and leaves the current playback as it is.
     */
    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
