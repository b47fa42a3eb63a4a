/*
 * LiveData observer for the main player whose behaviour depends on type. Type 0 receives an
 * EpisodeStream and fills the episode list with a new MediaSourceAdapter tied to the player
 * fragment. Any other type receives a Resume and seeks the media player either to the saved
 * position or to the start.
 */
package app.player.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.MediaSourceAdapter;
import app.model.EpisodeStream;
import app.player.PlayerController;

import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;

import sources.EpisodeSource;
import utils.AppUtils;

import java.util.List;

// Observadores de EasyPlexMainPlayer
public final class PlayerListObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerListObserver(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    EasyPlexMainPlayer player = this.player;
                    EpisodeStream episodeStream = (EpisodeStream) obj;
                    List<EpisodeSource> sources = episodeStream.getEpisodeStreams();
                    player.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.recyclerViewEpisodes.setHasFixedSize(true);
                    (player.mediaSourceAdapter = new MediaSourceAdapter()).setItems(sources, player.playerFragment, player);
                    player.binding.recyclerViewEpisodes.setAdapter(player.mediaSourceAdapter);
                    return;
                }
            default:
                {
                    EasyPlexPlayerActivity activity = this.player;
                    Resume resume = (Resume) obj;
                    // A null Resume leaves the playback position untouched; every non-null one
                    // ends in exactly one seek.
                    if (resume != null) {
                        if (resume.getTmdb() != null) {
                            // The saved position is used only when the record belongs to the
                            // current video id and was saved from this device; otherwise playback
                            // starts at 0.
                            if (resume.getTmdb().equals(((PlayerController) activity.getPlayerController()).getVideoId())
                                    && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                                // A negative saved position is clamped to 0: -1 seeks to 0, while
                                // 90000 seeks to 90000.
                                if (resume.getResumePosition().intValue() < 0) {
                                    activity.mediaPlayer.seekTo(0L);
                                } else {
                                    activity.mediaPlayer.seekTo(resume.getResumePosition().intValue());
                                }
                            } else {
                                activity.mediaPlayer.seekTo(0L);
                            }
                        } else {
                            activity.mediaPlayer.seekTo(0L);
                        }
                    }
                    return;
                }
        }
    }
}
