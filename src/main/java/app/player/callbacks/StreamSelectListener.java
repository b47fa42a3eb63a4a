/*
 * Starts playback of a chosen quality for an episode picked from a cast source dialog. The
 * constructor captures the episode list, the chosen episode's position and the content metadata.
 * onClick combines these with the tapped source and with values read from the player's controller.
 * It builds a request through PlaybackRequestFactory, stores it in the player's currentMedia and
 * passes it to playMedia.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import ads.AdPlacement;
import app.model.MediaItem2;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import quality.QualityOption;
import utils.AppUtils;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer.CastSourceSelector;

import java.util.ArrayList;

/**
 * All inputs are final and set at construction, so one listener always plays the same episode;
 * only the source URL depends on the click.
 */
public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * This is a raw list, and the cast in onClick requires the clicked element to be a
     * QualityOption.
     */
    public final ArrayList sources;
    public final int selectedIndex;
    public final int duration;
    public final int season;
    public final int episode;
    public final AdPlacement episodes;
    /**
     * sourceKind is not read here; it is handed on as the last factory argument.
     */
    public final int sourceKind;
    public final CastSourceSelector owner;
    public final String contentId;
    public final String contentTitle;
    public final String contentType;
    public final String episodeTitle;
    public final String posterPath;
    public final String backdropPath;

    public StreamSelectListener(CastSourceSelector castSourceSelector, String contentId, String contentTitle, String contentType, ArrayList arrayList, AdPlacement adPlacement, int selectedIndex, String episodeTitle, int duration, int season, int episode, String posterPath, String backdropPath, int sourceKind) {
        this.owner = castSourceSelector;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentType = contentType;
        this.sources = arrayList;
        this.episodes = adPlacement;
        this.selectedIndex = selectedIndex;
        this.episodeTitle = episodeTitle;
        this.duration = duration;
        this.season = season;
        this.episode = episode;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.sourceKind = sourceKind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // For example, with i = 1 and selectedIndex = 0, the URL is sources.get(1).url while the
        // episode data comes from entry 0, so the two indexes are independent.
        CastSourceSelector castSourceSelector = this.owner;
        String str = this.contentId;
        String str2 = this.contentTitle;
        String str3 = this.contentType;
        ArrayList arrayList = this.sources;
        AdPlacement adPlacement = this.episodes;
        int i2 = this.selectedIndex;
        String str4 = this.episodeTitle;
        int i3 = this.duration;
        int i4 = this.season;
        int i5 = this.episode;
        String str5 = this.posterPath;
        String str6 = this.backdropPath;
        int i6 = this.sourceKind;
        // The player is reached through the selector's player field, which must be set when the
        // dialog is clicked.
        EasyPlexMainPlayer easyPlexMainPlayer = castSourceSelector.player;
        // sources must hold QualityOption entries; the clicked one supplies the URL. The episode
        // at selectedIndex supplies the poster, the id (passed both as a number and as text) and
        // the name; a missing or non-numeric rating is read as 0. The controller's episode number
        // is passed twice.
        easyPlexMainPlayer.currentMedia = PlaybackRequestFactory.create(((PlayerController) easyPlexMainPlayer.getPlayerController()).getTmdbMediaId(), null, str, str2,str3, ((QualityOption) arrayList.get(i)).url, ((MediaItem2) adPlacement.getEpisodes().get(i2)).getPosterPath(), null, ((MediaItem2) adPlacement.getEpisodes().get(i2)).getId(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeNumber(), String.valueOf(adPlacement.getEpisodes().get(i2).getId()), str4, adPlacement.getEpisodes().get(i2).getName(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeNumber(), i2, String.valueOf(adPlacement.getEpisodes().get(i2).getId()), ((PlayerController) easyPlexMainPlayer.getPlayerController()).getProgressValue(), i3, null, ((PlayerController) easyPlexMainPlayer.getPlayerController()).getImdbId(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).getServerLabel(), i4,i5, ((PlayerController) easyPlexMainPlayer.getPlayerController()).getLanguageCode(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).getThumbnailUrl(), AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(i2).getRating()), str5, str6, i6);
        // playMedia receives the same object just stored in currentMedia, so the field and the
        // playing request match.
        easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia);
    }
}
