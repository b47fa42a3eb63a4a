/*
 * Click handler that builds a playback request and starts the built-in player with it. The request
 * is stored on the owner reached through host.host.owner. Titles, artwork, year, season and
 * episode are fixed when the listener is created. The server, HLS flag and DRM fields are read at
 * click time from the stream at index in the first item of the first episode group. The dialog is
 * hidden only after startActivity has been called.
 */
package app.listeners;

import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayStreamClickListener implements View.OnClickListener {
    public final StreamChoiceHandler host;
    public final Media media;
    public final int index;
    public final String mediaKey;
    public final String name;
    /**
     * Raw list in which only element 0 is read. It is cast to QualityOption, and its url becomes
     * the stream link regardless of index.
     */
    public final ArrayList sources;
    public final String subtitle;
    public final Integer year;
    public final String quality;
    public final String genre;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String episodeName;
    public final String serverName;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final Dialog dialog;

    public PlayStreamClickListener(StreamChoiceHandler host, Media media, int index, String mediaKey, String name, ArrayList sources, String subtitle, Integer year, String quality, String genre, String poster, String backdrop, String overview, String episodeName, String serverName, Integer season, Integer episode, float rating, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.index = index;
        this.mediaKey = mediaKey;
        this.name = name;
        this.sources = sources;
        this.subtitle = subtitle;
        this.year = year;
        this.quality = quality;
        this.genre = genre;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.episodeName = episodeName;
        this.serverName = serverName;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every stream lookup goes through group 0, item 0 and stream index. An empty group or
        // item list, or an index past the stream list, throws before any request is stored. The
        // genre comes from the owner's genreName, so it reflects whatever was last written there.
        host.host.owner.playbackRequest = PlaybackRequestFactory.create(media.getId(), null,
                media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getServer(),
                this.mediaKey, this.name, ((QualityOption) this.sources.get(0)).url, this.subtitle, null, this.year,
                this.quality, this.genre, this.poster, this.backdrop, this.overview, null, this.episodeName,
                media.getSourceId(),
                media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getHls(), null,
                media.getReleaseDate(), this.serverName, this.season, this.episode, host.host.owner.genreName,
                media.getTitle(), this.rating,
                media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getDrmUuid(),
                media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getDrmLicenceUri(),
                media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getDrm());
        // The request goes both to the owner field and into the intent under easyplex_media_key,
        // next to the Media under movie.
        Intent intent = new Intent(host.host.owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", host.host.owner.playbackRequest);
        intent.putExtra("movie", media);
        host.host.owner.context.startActivity(intent);
        // hide keeps the dialog object rather than dismissing it.
        this.dialog.hide();
    }
}
