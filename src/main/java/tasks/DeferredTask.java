package tasks;

import java.util.List;

import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import app.player.callbacks.SubtitleChooserObserver;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import files.SubtitlePathResolver;
import paths.PathBuilder;
import subtitles.SubtitleTrack;

/**
 * Runs after a subtitle download. Kind 2 (the only one used): switches the player to the
 * downloaded "1.srt" of the track at index, for a SubtitleChooserObserver.
 */
public final class DeferredTask implements Runnable {
    public final Object host;
    public final Object payload;
    public final int index;
    public final int kind;

    public DeferredTask(Object host, Object payload, int index, int kind) {
        this.host = host;
        this.payload = payload;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        SubtitleChooserObserver observer = (SubtitleChooserObserver) host;
        loadLocal(observer.player, "1.srt", ((SubtitleTrack) ((List) payload).get(index)).getName());
    }

    /**
     * Rebuilds the current request with the local subtitle file (under the app's data folder)
     * and applies it; the rest is copied from the player's controller.
     */
    static void loadLocal(EasyPlexMainPlayer player, String file, String label) {
        StringBuilder builder = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        String path = PathBuilder.build(player, builder, "/files/data/", file);
        PlayerController c = (PlayerController) player.getPlayerController();
        player.currentMedia = PlaybackRequestFactory.create(c.getTmdbMediaId(), label, c.getSubsLabel(), c.getMediaType(),
                c.getAudioLanguage(), String.valueOf(c.getVideoUri()), String.valueOf(c.getPlayUri()),
                SubtitlePathResolver.resolve(path, player), null, null, null, null, null, null, null, null, null,
                c.playbackState.d, "srt", c.getImdbId(), c.getServerLabel(), c.bufferedPercent.d, c.adCountdown.d,
                c.getLanguageCode(), null, 0f, c.getBackdropUrl(), c.getPosterUrl(), c.bufferingState.d);
        player.updatePlayback(player.currentMedia);
        c.setSubtitleLabel(label);
    }
}
