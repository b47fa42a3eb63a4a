/*
 * Launches the in-app player for one stream when a dialog option is clicked. The constructor
 * captures every stream detail. onClick combines these with fields of the media and builds a
 * playback request through the factory. It stores the request on the shared owner object as
 * mediaModel, starts the player activity with that request and the media as extras, and then hides
 * the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaDetailsFragment host;
    public final Media media;
    public final String url;
    public final String quality;
    public final String referer;
    public final String title;
    public final Integer seasonNumber;
    public final String cookie;
    public final String token;
    public final String serverName;
    public final String subtitleUrl;
    public final String posterUrl;
    public final String userAgent;
    /**
     * episodeNumber and position are primitive ints, while seasonNumber, durationSeconds and
     * episodeId are boxed and may be null.
     */
    public final int episodeNumber;
    public final String streamId;
    public final Integer durationSeconds;
    public final Integer episodeId;
    public final float playbackSpeed;
    public final String language;
    public final String category;
    public final int position;
    public final Dialog dialog;

    public PlayerLaunchClickListener(MediaListAdapter.MediaDetailsFragment host,
                                     Media media,
                                     String url,
                                     String ignoredQuality,
                                     String quality,
                                     String referer,
                                     String title,
                                     Integer seasonNumber,
                                     String cookie,
                                     String token,
                                     String serverName,
                                     String subtitleUrl,
                                     String posterUrl,
                                     String userAgent,
                                     int episodeNumber,
                                     String streamId,
                                     Integer durationSeconds,
                                     Integer episodeId,
                                     float playbackSpeed,
                                     String language,
                                     String category,
                                     int position,
                                     Dialog dialog) {
        this.host = host;
        this.media = media;
        this.url = url;
        this.quality = quality;
        this.referer = referer;
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.cookie = cookie;
        this.token = token;
        this.serverName = serverName;
        this.subtitleUrl = subtitleUrl;
        this.posterUrl = posterUrl;
        this.userAgent = userAgent;
        this.episodeNumber = episodeNumber;
        this.streamId = streamId;
        this.durationSeconds = durationSeconds;
        this.episodeId = episodeId;
        this.playbackSpeed = playbackSpeed;
        this.language = language;
        this.category = category;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals first; the request is built only from these and from the
        // media's id, premium flag, backdrop path and name.
        MediaListAdapter.MediaDetailsFragment owner = this.host;
        Media localMedia = this.media;
        String locUrl = this.url;
        String locQuality = this.quality;
        String locReferer = this.referer;
        String locTitle = this.title;
        Integer locSeason = this.seasonNumber;
        String locCookie = this.cookie;
        String locToken = this.token;
        String locServerName = this.serverName;
        String locSubtitle = this.subtitleUrl;
        String locPoster = this.posterUrl;
        String locUserAgent = this.userAgent;
        int locEpisodeNumber = this.episodeNumber;
        String locStreamId = this.streamId;
        Integer locDuration = this.durationSeconds;
        Integer locEpId = this.episodeId;
        float locPlaybackSpeed = this.playbackSpeed;
        String locLanguage = this.language;
        String locCategory = this.category;
        int locPosition = this.position;
        Dialog localDialog = this.dialog;

        // Arguments are positional. The media id comes first, the URL third and the constant "1"
        // fourth. Null fills the second, eighth, fifteenth and nineteenth slots, and the owner's
        // player tag sits between the episode id and the media name. Reordering any argument
        // shifts it into the wrong slot.
        owner.owner.mediaModel = PlaybackRequestFactory.create(localMedia.getId(), null, locUrl, "1", locQuality,
                locReferer, locTitle, null, locSeason, locCookie, locToken, locServerName, locSubtitle, locPoster,
                null, locUserAgent, localMedia.getPremium(), locEpisodeNumber, null,
                localMedia.getBackdropPath(), locStreamId, locDuration, locEpId, owner.owner.playerTag,
                localMedia.getName(), locPlaybackSpeed, locLanguage, locCategory, locPosition);

        // The request is written to owner.owner.mediaModel before this intent reads it back, so
        // the two steps must stay in this order.
        Intent intent = new Intent(owner.owner.context, EasyPlexMainPlayer.class);
        // Extras are keyed by these exact strings; renaming one changes what the started activity
        // receives under that key.
        intent.putExtra("easyplex_media_key", owner.owner.mediaModel);
        intent.putExtra("movie", localMedia);
        owner.owner.context.startActivity(intent);
        // The dialog is hidden only after startActivity returns, so it stays up if building the
        // request throws.
        localDialog.hide();
    }
}
