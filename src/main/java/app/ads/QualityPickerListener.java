/*
 * Handles the result of resolving a hosted stream chosen from the episode server list. With
 * options it offers a quality dialog answered by PlayerQualityListener. When resolution reports no
 * success it takes the first option's url and builds a playback request from the player
 * controller's media id, type, poster, title and server plus the stream's format and protection
 * fields. It then stores that request in the adapter's selectedLink and switches the player to it.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.streams.StreamLink;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import quality.QualityOption;
import app.hosts.CastListener;
import app.streaming.PlayerQualityListener;

import java.util.ArrayList;

public class QualityPickerListener implements CastListener.CastSelectorCallback {

    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final StreamLink episode;

    public QualityPickerListener(EpisodeListAdapter.EpisodeViewHolder holder, StreamLink episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean success) {
        if (success) {
            if (list != null) {
                CharSequence[] finalQualitiesListsForPlayer = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    finalQualitiesListsForPlayer[i] = (list.get(i).quality);
                }
                // Each option's quality label becomes a dialog item in list order, so a tapped
                // index maps to the same QualityOption.
                final AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(finalQualitiesListsForPlayer, new PlayerQualityListener(this, list, episode));
                builder.show();
            } else {
                // A successful result with a null list only shows a toast, and playback is left
                // unchanged.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each value comes from the player controller, reached by casting the adapter's
            // context to the player activity, so this branch requires that context to be that
            // activity.
            String media_id = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            String type = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType();
            String posterURL = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl();
            String title = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTitle());
            String currentPlayingServer = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getCurrentServer();
            // Episode and season slots are null, positions are 0 and the rating is 0.0; only the
            // url, the controller's values and the stream's format, key system, key server and
            // protection flag are filled.
            holder.adapter.selectedLink = PlaybackRequestFactory.create(media_id,null, posterURL, type, currentPlayingServer, list.get(0).url, title, null, null, null, null, null, null, null, null, null, null, episode.getFormatFlag(),null,null,null,0,0,null,null,0.0F,episode.getKeySystem(),episode.getKeyServer(),episode.getProtectionFlag());
            ((EasyPlexMainPlayer) holder.adapter.context).updatePlayback(holder.adapter.selectedLink);
            ((EasyPlexMainPlayer) holder.adapter.player).setControlsVisible(true);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
