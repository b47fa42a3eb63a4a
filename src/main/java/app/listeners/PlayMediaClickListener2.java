/*
 * Opens the main player for a media item from a button in a dialog. The constructor keeps the
 * Media, its descriptive fields, a list of quality options and the dialog. On click,
 * PlaybackRequestFactory builds a playback request, which is saved on the adapter as mediaModel.
 * That request and the Media go to the player activity as intent extras, and the dialog is then
 * hidden.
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

public final class PlayMediaClickListener2 implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder  owner;
    public final Media media;
    /**
     * Given to the factory as the third argument. The first argument is media.getId().
     */
    public final String mediaId;
    public final String mediaTitle;
    public final String mediaUrl;
    /**
     * A raw list cast element by element to QualityOption. Only the first element is used, so an
     * empty list throws IndexOutOfBoundsException on click.
     */
    public final ArrayList links;
    public final String quality;
    /**
     * Kept as Integer, so a null season reaches the request without unboxing.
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
     * Rating and votes are also boxed and passed through unchanged, including nulls.
     */
    public final Integer rating;
    public final Integer votes;
    public final float score;
    public final String language;
    public final String country;
    /**
     * Passed as the final factory argument.
     */
    public final int type;
    public final Dialog dialog;

    public PlayMediaClickListener2(FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder  owner, Media media, String mediaId, String mediaTitle, String mediaUrl,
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
        // Copying the final fields into locals changes nothing: each click reads exactly what the
        // constructor stored.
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




        // Some arguments are always null. Premium and the second backdrop are read from the Media
        // instead of the captured fields, and the genre argument is the adapter's mediaGenre. A
        // Media whose premium is 0 therefore always sends 0. The quality list contributes only its
        // first url.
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
        // Because the request is written to the adapter and then read back, the adapter holds
        // whatever the latest click built.
        intent.putExtra("easyplex_media_key", owner.holder.adapter.mediaModel);
        // The Media is attached next to the request under the "movie" key.
        intent.putExtra("movie", media);
        owner.holder.adapter.context.startActivity(intent);
        // The dialog is hidden, not dismissed, so the object stays available to be shown again.
        dialog.hide();
    }
}
