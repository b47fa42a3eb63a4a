/*
 * Holds every value needed to start one series episode, fixed when the quality dialog is built. On
 * a pick it builds a playback request from them, stores it as the player's current media and
 * starts it. The dialog row selects the quality url, and the media index selects the episode in
 * the placement's episode list, which supplies the still image, id, name and rating.
 */
package callbacks;

import utils.AppUtils;
import android.content.DialogInterface;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import ads.AdPlacement;
import app.player.PlayerController;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

/**
 * Plays the quality picked for a resolved series episode in the player (as its single-quality
 * path does with the first quality).
 */
public final class SubtitleSourceClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final String link;
    public final String type;
    public final String title;
    public final ArrayList<QualityOption> qualities;
    public final AdPlacement adPlacement;
    public final int media;
    public final String referer;
    public final int serverId;
    public final int season;
    public final int episode;
    public final String subtitleLink;
    public final String sourceReferer;
    public final int selectedServerIndex;

    public SubtitleSourceClickListener(EasyPlexMainPlayer player, String link, String type, String title,
            ArrayList<QualityOption> qualities, AdPlacement adPlacement, int media, String referer, int serverId,
            int season, int episode, String subtitleLink, String sourceReferer, int selectedServerIndex) {
        this.player = player;
        this.link = link;
        this.type = type;
        this.title = title;
        this.qualities = qualities;
        this.adPlacement = adPlacement;
        this.media = media;
        this.referer = referer;
        this.serverId = serverId;
        this.season = season;
        this.episode = episode;
        this.subtitleLink = subtitleLink;
        this.sourceReferer = sourceReferer;
        this.selectedServerIndex = selectedServerIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The player's controller must be a PlayerController; its values are read at click time,
        // not when the dialog is built.
        PlayerController controller = (PlayerController) player.getController();
        // which indexes qualities, so the dialog must list them in the same order; for example,
        // row 1 sends qualities.get(1).url. The episode id goes in both as a number and as text,
        // and an index outside qualities or the episode list throws.
        player.currentMedia = PlaybackRequestFactory.c(controller.w0(), null, link, type, title, qualities.get(which).url,
                adPlacement.getEpisodes().get(media).getStillPath(), null, adPlacement.getEpisodes().get(media).getId(),
                controller.t0(), String.valueOf(adPlacement.getEpisodes().get(media).getId()), referer,
                adPlacement.getEpisodes().get(media).getName(), controller.t0(), media,
                String.valueOf(adPlacement.getEpisodes().get(media).getId()), controller.B0(), serverId, null,
                controller.H(), controller.o0(), season, episode, controller.p0(), controller.u0(),
                AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(media).getVoteAverage()), subtitleLink, sourceReferer,
                selectedServerIndex);
        // The request is stored before playback starts, so the player keeps a reference to the
        // request it is playing.
        player.playMedia(player.currentMedia);
    }
}
