/*
 * Starts the main player for a media item when a button in a dialog is clicked. The constructor
 * captures the Media, its descriptive fields, a list of quality options and the dialog. On click,
 * it builds a playback request with PlaybackRequestFactory and stores it on the adapter as
 * mediaModel. It then passes that request and the Media to the player activity as intent extras
 * and hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayMediaClickHandler implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder  owner;
    public final Media media;
    /**
     * Passed to the factory in third position. The Media's own id from getId() goes first.
     */
    public final String mediaId;
    public final String mediaTitle;
    public final String mediaUrl;
    /**
     * A raw list whose elements are cast to QualityOption on click. Only index 0 is read, so an
     * empty list makes the click throw IndexOutOfBoundsException.
     */
    public final ArrayList links;
    public final String quality;
    /**
     * Boxed, so a null season passes straight into the request without unboxing.
     */
    public final Integer season;
    public final String episodeNumber;
    public final String episodeName;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseDate;
    public final int runtime;
    public final String genre;
    /**
     * Rating and votes are boxed as well and forwarded unchanged, nulls included.
     */
    public final Integer rating;
    public final Integer votes;
    public final float score;
    public final String language;
    public final String country;
    /**
     * Forwarded as the last factory argument.
     */
    public final int type;
    public final Dialog dialog;

    public PlayMediaClickHandler(FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder  owner, Media media, String mediaId, String mediaTitle, String mediaUrl,
                                 ArrayList links, String quality, Integer season,
                                 String episodeNumber, String episodeName,
                                 String posterPath, String backdropPath,
                                 String overview, String releaseDate, int runtime,
                                 String genre, Integer rating, Integer votes, float score, String language,
                                 String country, int type, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.mediaId = mediaId;
        this.mediaTitle = mediaTitle;
        this.mediaUrl = mediaUrl;
        this.links = links;
        this.quality = quality;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.genre = genre;
        this.rating = rating;
        this.votes = votes;
        this.score = score;
        this.language = language;
        this.country = country;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The locals are copies of the final fields, so each click uses exactly the state captured
        // at construction.
        FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder owner = this.owner;
        Media media = this.media;
        String mediaId = this.mediaId;
        String mediaTitle = this.mediaTitle;
        String mediaUrl = this.mediaUrl;
        ArrayList links = this.links;
        String quality = this.quality;
        Integer season = this.season;
        String episodeNumber = this.episodeNumber;
        String episodeName = this.episodeName;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String overview = this.overview;
        String releaseDate = this.releaseDate;
        int runtime = this.runtime;
        String genre = this.genre;
        Integer rating = this.rating;
        Integer votes = this.votes;
        float score = this.score;
        String language = this.language;
        String country = this.country;
        int type = this.type;
        Dialog dialog = this.dialog;




        // Several arguments are fixed as null. The premium flag and the second backdrop come from
        // the Media itself rather than the captured fields, and the genre argument comes from the
        // adapter's mediaGenre. For example, a Media with premium 1 always sends 1. Of the quality
        // list, only the first option's url is used.
        owner.holder.adapter.mediaModel = PlaybackRequestFactory.create(media.getId(), null, mediaId, mediaTitle, mediaUrl,
                ((QualityOption) links.get(0)).url, quality,
                null, season, episodeNumber,
                episodeName,
                posterPath, backdropPath,
                overview, null, releaseDate,
                media.getPremium(),
                runtime,
                null,
                media.getBackdropPath(),
                genre, rating, votes,
                owner.holder.adapter.mediaGenre, media.getImdbExternalId(), score,
                language, country, type);
        final Intent intent = new Intent(owner.holder.adapter.context, EasyPlexMainPlayer.class);
        // The request is stored on the adapter first and read back for the extra, so the adapter
        // keeps the request from the most recent click.
        intent.putExtra("easyplex_media_key", owner.holder.adapter.mediaModel);
        // The Media travels alongside the request under the "movie" key.
        intent.putExtra("movie", media);
        owner.holder.adapter.context.startActivity(intent);
        // hide() makes the dialog invisible without dismissing it, so the same dialog object can
        // be shown again.
        dialog.hide();
    }
}
