/*
 * Runnable that switches the player to a locally stored WebVTT subtitle for a chosen track. It
 * mirrors the SSA task step for step, differing only in the 1.vtt file name and the vtt format
 * tag. A new playback request is built from the PlayerController's current values, stored as
 * currentMedia and applied through updatePlayback, and then the subtitle label is set. The list
 * and index must name an existing SubtitleTrack.
 */
package app.player.callbacks;

import app.player.PlayerController;
import files.SubtitlePathResolver;
import app.playback.PlaybackRequestFactory;
import paths.PathBuilder;
import subtitles.SubtitleTrack;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Objects;

public final class VttSubtitleLoadTask implements Runnable {
    public final SubtitleChooserObserver host;
    public final List subtitles;
    public final int index;

    public VttSubtitleLoadTask(SubtitleChooserObserver host, List subtitles, int index) {
        this.host = host;
        this.subtitles = subtitles;
        this.index = index;
    }

    // Rebuilds the playback request with the local subtitle file and applies it.
    @Override
    public final void run() {
        SubtitleChooserObserver host = this.host;
        List subtitles = this.subtitles;
        int index = this.index;
        Objects.requireNonNull(host);
        // Every VTT selection points at this same fixed file name, whichever track was chosen.
        String urlIs = "1.vtt";
        StringBuilder builder = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        String path = PathBuilder.build(host.player, builder, "/files/data/", urlIs);
        // urlDownload holds the track's name and serves both as create's second argument and as
        // the label set at the end. A bad index throws here, before the player is touched.
        String urlDownload = ( (SubtitleTrack) subtitles.get(index)).getName();
        String tmdbId = ( (PlayerController) host.player.getPlayerController()).getTmdbMediaId();
        String type = ( (PlayerController) host.player.getPlayerController()).getMediaType();
        String title = ( (PlayerController) host.player.getPlayerController()).getSubsLabel();
        // String.valueOf yields the text null for a null URI instead of throwing; the same holds
        // for poster below.
        String video = String.valueOf(((PlayerController) host.player.getPlayerController()).getPlayUri());
        String english = ( (PlayerController) host.player.getPlayerController()).getAudioLanguage();
        String poster = String.valueOf(((PlayerController) host.player.getPlayerController()).getVideoUri());
        // Order must match create's positional parameters. The nine nulls, the vtt tag and the
        // trailing null and 0f are constants; every other value is read from the PlayerController
        // at this moment.
        host.player.currentMedia = PlaybackRequestFactory.create(tmdbId, urlDownload, title, type, english, poster, video, SubtitlePathResolver.resolve(path, host.player),
                null, null, null,  null, null, null, null, null, null,
                ( (PlayerController) host.player.getPlayerController()).playbackState.d, "vtt",
                ( (PlayerController) host.player.getPlayerController()).getImdbId(), ( (PlayerController) host.player.getPlayerController()).getServerLabel(),
                ( (PlayerController) host.player.getPlayerController()).bufferedPercent.d, ( (PlayerController) host.player.getPlayerController()).adCountdown.d,
                ( (PlayerController) host.player.getPlayerController()).getLanguageCode(),
                null, 0f,  ( (PlayerController) host.player.getPlayerController()).getBackdropUrl(), ( (PlayerController) host.player.getPlayerController()).getPosterUrl(),
                ( (PlayerController) host.player.getPlayerController()).bufferingState.d);

        EasyPlexMainPlayer player = host.player;
        // Applies the request just stored, so currentMedia and the active playback stay in step.
        player.updatePlayback(player.currentMedia);
        // A null subtitleVisible throws here after playback has switched, which leaves the
        // subtitle label unchanged.
        Objects.requireNonNull(((PlayerController) host.player.getPlayerController()).subtitleVisible);

        ((PlayerController) host.player.getPlayerController()).setSubtitleLabel(urlDownload);
    }
}
