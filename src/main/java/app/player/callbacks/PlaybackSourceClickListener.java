/*
 * Turns a click in a source dialog into playback of one episode. The constructor captures the
 * episode context when the dialog is built. onClick combines that context with the clicked
 * QualityOption and with values read from the player's engine at click time, builds a request
 * through PlaybackRequestFactory.create, stores it in player.currentMedia and hands it to
 * playMedia. The engine must be a PlayerController, because every engine value is read through
 * that cast.
 */
package app.player.callbacks;

import utils.AppUtils;
import android.content.DialogInterface;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.MediaItem2;
import app.player.PlayerController;
import ads.AdPlacement;
import quality.QualityOption;

public final class PlaybackSourceClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer host;
    public final String url;
    public final String title;
    public final String subtitle;
    /**
     * Indexed by which in onClick, and every entry must be a QualityOption.
     */
    public final ArrayList links;
    public final String poster;
    public final Integer season;
    /**
     * Its getEpisodes list must hold MediaItem2 entries, which onClick reads at position
     * episodeIndex.
     */
    public final AdPlacement episodes;
    /**
     * Used both as the position in the episode list and as a request argument of its own.
     */
    public final int episodeIndex;
    public final int quality;
    public final int position;
    public final int duration;
    public final String referer;
    public final String userAgent;
    public final int serverIndex;

    /**
     * Arguments are only stored here, and nothing is checked until onClick reads them.
     */
    public PlaybackSourceClickListener(EasyPlexMainPlayer host, String url, String title, String subtitle,
                                       ArrayList links, String poster, Integer season, AdPlacement episodes, int episodeIndex,
                                       int quality, int position, int duration, String referer, String userAgent, int serverIndex) {
        this.host = host;
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.links = links;
        this.poster = poster;
        this.season = season;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.quality = quality;
        this.position = position;
        this.duration = duration;
        this.referer = referer;
        this.userAgent = userAgent;
        this.serverIndex = serverIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // The engine is read again for each value, so those parts of the request reflect the
        // engine at click time, not when the dialog was built. The season number and the episode
        // id each fill two slots.
        EasyPlexMainPlayer player = host;

        // Each entry of links must be a QualityOption, and its id is passed on as the link. An
        // episodeIndex outside the episode list throws. A null or non-numeric vote average is
        // read as 0.
        player.currentMedia = app.playback.PlaybackRequestFactory.create
                (((PlayerController) player.getEasyPlexEngine()).getMediaId()
                        , null,
                        url,
                        title,
                        subtitle,
                        ((QualityOption) links.get(which)).id,
                        poster
                        , null,
                        season,
                        ((PlayerController) player.getEasyPlexEngine()).getSeasonNumber(),
                        String.valueOf(((MediaItem2) episodes.getEpisodes().get(episodeIndex)).getId()),
                        null,
                        ((MediaItem2) episodes.getEpisodes().get(episodeIndex)).getName(),
                        ((PlayerController) player.getEasyPlexEngine()).getSeasonNumber(),
                        episodeIndex,
                        String.valueOf(((MediaItem2) episodes.getEpisodes().get(episodeIndex)).getId()),
                        ((PlayerController) player.getEasyPlexEngine()).getBackdropPath(),
                        quality,
                        null,
                        ((PlayerController) player.getEasyPlexEngine()).getPremium(),
                        ((PlayerController) player.getEasyPlexEngine()).getImdbId(),
                        position
                        ,
                        duration,
                        ((PlayerController) player.getEasyPlexEngine()).getGenre(),
                        ((PlayerController) player.getEasyPlexEngine()).getTrailerUrl(),
                        AppUtils.parseVoteAverage(((MediaItem2) episodes.getEpisodes().get(episodeIndex)).getVoteAverage()),
                        referer,
                        userAgent
                        , serverIndex);
        // The request is assigned to currentMedia before playMedia, so the player field already
        // holds it while playback starts.
        player.playMedia(player.currentMedia);

    }
}
