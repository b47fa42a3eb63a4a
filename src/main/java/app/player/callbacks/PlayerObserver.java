/*
 * LiveData observer for the main player with three branches picked by type. Type 0 fills the genre
 * spinner from a GenresByID. Type 1 takes a Resume and seeks the media player to the saved
 * position or to the start. Any other type takes a StreamLink and lists its links in a new
 * MediaListAdapter.
 */
package app.player.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.MediaListAdapter;
import app.ads.PlayerFragment;
import app.player.PlayerController;

import com.solvevia.data.model.genres.Genre;
import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;
import com.solvevia.ui.player.activities.GenreSpinnerListener;

import settings.PlayerSettings;
import app.streams.StreamLink;
import utils.AppUtils;

import java.util.List;

// Observadores de EasyPlexMainPlayer
public final class PlayerObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerObserver(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    EasyPlexMainPlayer player = this.player;
                    GenresByID genresByID = (GenresByID) obj;
                    List<Genre> genres = genresByID.getGenres();
                    // An empty genre list leaves the spinner and its listener untouched; otherwise
                    // the first genre is selected.
                    if (!genres.isEmpty()) {
                        player.binding.spinnerGenres.setItem(genres);
                        player.binding.spinnerGenres.setSelection(0);
                        player.binding.spinnerGenres.setOnItemSelectedListener(new GenreSpinnerListener(player));
                    }
                    return;
                }
            case 1:
                {
                    EasyPlexPlayerActivity activity = this.player;
                    Resume resume = (Resume) obj;
                    // A null Resume causes no seek; a non-null one always leads to exactly one
                    // seek call.
                    if (resume != null) {
                        if (resume.getTmdb() != null) {
                            // This branch checks the record against the controller's media id, not
                            // the video id used by the other resume observers. It also requires
                            // the record's device id to equal this device's.
                            if (resume.getTmdb().equals(((PlayerController) activity.getPlayerController()).getMediaId())
                                    && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                                // Negative positions are treated as 0: -5 seeks to 0, while 120000
                                // seeks to 120000.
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
            default:
                {
                    EasyPlexMainPlayer player = this.player;
                    StreamLink streamLink = (StreamLink) obj;
                    List<StreamLink> links = streamLink.getStreamLinks();
                    player.binding.recyclerViewStreams.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.recyclerViewStreams.setHasFixedSize(true);
                    // A fresh adapter is created on every change and stored on the activity,
                    // replacing the previous one; its fields are set directly instead of through a
                    // constructor.
                    MediaListAdapter adapter = new MediaListAdapter();
                    player.mediaListAdapter = adapter;
                    PlayerFragment playerFragment = player.playerFragment;
                    PlayerSettings settingsManager = player.settingsManager;
                    adapter.items = links;
                    adapter.context = player;
                    adapter.helper = settingsManager;
                    adapter.notifyDataSetChanged();
                    adapter.host = playerFragment;
                    // The adapter attached here is read back from the activity field assigned
                    // above.
                    player.binding.recyclerViewStreams.setAdapter(player.mediaListAdapter);
                    return;
                }
        }
    }
}
