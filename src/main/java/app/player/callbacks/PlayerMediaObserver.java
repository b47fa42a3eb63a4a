/*
 * LiveData observer for the main player with three branches picked by type. Type 0 takes a Media
 * and fills the season spinner, leaving out seasons named "Especiales". Type 1 takes a Media and
 * lists its videos in a new EpisodeListAdapter. Any other type takes an AdPlacement and either
 * starts the next-episode countdown or leaves the player.
 */
package app.player.callbacks;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.EpisodeListAdapter;
import app.ads.PlayerFragment;
import app.model.MediaItem2;
import app.player.PlayerController;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import ads.AdPlacement;
import seasons.EpisodeGroup;
import settings.PlayerSettings;
import app.streams.StreamLink;

import java.util.Iterator;
import java.util.List;

// Observadores de EasyPlexMainPlayer
public final class PlayerMediaObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerMediaObserver(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    EasyPlexMainPlayer player = this.player;
                    Media media = (Media) obj;
                    List<EpisodeGroup> seasons = media.getSeasons();
                    // An Iterator is used so entries can be removed during the walk without a
                    // ConcurrentModificationException; the removal changes the list returned by
                    // getSeasons.
                    Iterator<EpisodeGroup> iterator = seasons.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getName().equals("Especiales")) {
                            iterator.remove();
                        }
                    }
                    player.binding.spinnerSeasons.setItem(seasons);
                    // seasonPosition is applied to the filtered list, so each removed entry shifts
                    // the later indices down by one.
                    player.binding.spinnerSeasons.setSelection(player.seasonPosition);
                    player.binding.spinnerSeasons.setOnItemSelectedListener(new SeasonSelectedListener(player, media));
                    return;
                }
            case 1:
                {
                    EasyPlexMainPlayer player = this.player;
                    Media media = (Media) obj;
                    player.binding.recyclerViewStreams.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.recyclerViewStreams.setHasFixedSize(true);
                    EpisodeListAdapter adapter = new EpisodeListAdapter();
                    player.episodeListAdapter = adapter;
                    List<StreamLink> links = media.getVideos();
                    PlayerFragment playerFragment = player.playerFragment;
                    PlayerSettings settingsManager = player.settingsManager;
                    // The adapter's fields are set directly before it is attached, and
                    // notifyDataSetChanged runs before the player fragment is assigned.
                    adapter.episodes = links;
                    adapter.settings = settingsManager;
                    adapter.context = player;
                    adapter.notifyDataSetChanged();
                    adapter.player = playerFragment;
                    player.binding.recyclerViewStreams.setAdapter(player.episodeListAdapter);
                    return;
                }
            default:
                {
                    EasyPlexMainPlayer player = this.player;
                    AdPlacement placement = (AdPlacement) obj;
                    // When episodePosition.d equals the last index of the episode list, any
                    // countdown stops and the player closes. With 3 episodes the last index is 2,
                    // and any other value goes on to the checks below. An empty list gives -1, so
                    // the player closes only if d is -1 and otherwise nothing happens.
                    if (((PlayerController) player.getPlayerController()).episodePosition.d != placement.getEpisodes().size() - 1) {
                        if (placement.getEpisodes().size() > 0) {
                            // The countdown starts only if the current episode's name equals the
                            // first entry's name. It then previews and plays entry 1, using the
                            // settings timer in seconds times 1000.
                            if (((PlayerController) player.getPlayerController()).getCurrentEpisodeName().equals(((MediaItem2) placement.getEpisodes().get(0)).getEpisodeName())) {
                                player.countDownTimer = new NextEpisodeTimer(player, player.settingsManager.getSettings().getNextContentTimer() * 1000L, 1000L, placement, 1).start();
                            } else {
                                // A name mismatch cancels any running countdown, clears the field
                                // and backs out of the player.
                                CountDownTimer timer = player.countDownTimer;
                                if (timer != null) {
                                    timer.cancel();
                                    player.countDownTimer = null;
                                }
                                player.onBackPressed();
                            }
                        }
                    } else {
                        CountDownTimer timer = player.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                            player.countDownTimer = null;
                        }
                        player.onBackPressed();
                    }
                    return;
                }
        }
    }
}
