/*
 * Launches the in-app player for one stream of an anime: it takes the stream at index from the
 * media's first episode group and first media item, builds a playback request from that stream and
 * the captured episode fields, keeps the request on the featured adapter, starts
 * EasyPlexMainPlayer with the request and the media, and hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.model.EpisodeStream;
import app.playback.PlaybackRequestFactory;

/**
 * In-app player button of an anime's player chooser (featured row): builds the same play request
 * as the chooser's direct path, with the chosen stream of the first episode, opens the player and
 * hides the chooser.
 */
public final class EasyPlexOptionClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedItemHolder host;
    public final Media media;
    /**
     * Index into the first episode's stream list; it must be in range when the click happens,
     * since it is read only then.
     */
    public final int index;
    public final String type;
    public final String seasonName;
    public final String overview;
    public final Integer episodeNumber;
    public final String episodeKey;
    public final String seasonId;
    public final String mediaId;
    public final String title;
    public final String episodeSeason;
    public final String episodeServer;
    public final String mainTitle;
    public final Integer date;
    public final Integer runtime;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexOptionClickListener(FeaturedAdapter.FeaturedItemHolder host, Media media, int index, String type,
                                       String seasonName, String overview, Integer episodeNumber, String episodeKey,
                                       String seasonId, String mediaId, String title, String episodeSeason,
                                       String episodeServer, String mainTitle, Integer date, Integer runtime,
                                       float rating, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.index = index;
        this.type = type;
        this.seasonName = seasonName;
        this.overview = overview;
        this.episodeNumber = episodeNumber;
        this.episodeKey = episodeKey;
        this.seasonId = seasonId;
        this.mediaId = mediaId;
        this.title = title;
        this.episodeSeason = episodeSeason;
        this.episodeServer = episodeServer;
        this.mainTitle = mainTitle;
        this.date = date;
        this.runtime = runtime;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each get assumes a non-empty list; an empty group, item or stream list throws
        // IndexOutOfBoundsException and nothing is launched.
        EpisodeStream stream = media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index);
        // The link, server, HLS flag and DRM values come from the chosen stream, while titles,
        // episode numbers, date, runtime and rating come from the constructor; the adapter's genre
        // name and the media's id, source id and title fill the rest.
        host.owner.playbackRequest = PlaybackRequestFactory.create(media.getId(), null, stream.getServer(), type, seasonName,
                stream.getLink(), overview, null, episodeNumber, episodeKey, seasonId, mediaId, title, episodeSeason, null,
                episodeServer, media.getSourceId(), stream.getHls(), null, null, mainTitle, date, runtime,
                host.owner.genreName, media.getTitle(), rating, stream.getDrmUuid(), stream.getDrmLicenceUri(), stream.getDrm());
        Intent intent = new Intent(host.owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", host.owner.playbackRequest);
        intent.putExtra("movie", media);
        host.owner.context.startActivity(intent);
        dialog.hide();
    }
}
