/*
 * Plays the quality a user taps in a picker dialog. The listener is built with the calling
 * callback, the media entity, the quality options and a full set of metadata. onClick takes the
 * option at the tapped index and builds a playback request from its URL and the stored metadata.
 * It stores that request in the link field reached through the owner chain and passes it to the
 * player activity's playMedia.
 */
package app.ads;

import android.content.DialogInterface;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

import java.util.ArrayList;

final public class QualityPickClickListener implements DialogInterface.OnClickListener {
    public final Media media;
    public final String title;
    public final String category;
    public final String overview;
    /**
     * A raw list holding QualityOption entries in the same order as the dialog labels, so the
     * tapped index maps straight to an option.
     */
    public final ArrayList streams;
    public final String posterPath;
    public final Integer year;
    public final String genre;
    public final String studio;
    public final String country;
    public final String language;
    public final String description;
    public final String tagline;
    public final int runtime;
    public final String label;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float rating;
    public final String sourceUrl;
    public final String referer;
    public final int index;
    /**
     * Used to reach owner.flow.outer for the language code, the link field and the context.
     */
    public final MediaQualityCallback owner;

    public QualityPickClickListener(MediaQualityCallback owner, Media media, String title, String category, String overview, ArrayList streams, String posterPath, Integer year, String genre, String studio, String country, String language, String description, String tagline, int runtime, String label, Integer seasonNumber, Integer episodeNumber, float rating, String sourceUrl, String referer, int index) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.category = category;
        this.overview = overview;
        this.streams = streams;
        this.posterPath = posterPath;
        this.year = year;
        this.genre = genre;
        this.studio = studio;
        this.country = country;
        this.language = language;
        this.description = description;
        this.tagline = tagline;
        this.runtime = runtime;
        this.label = label;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.sourceUrl = sourceUrl;
        this.referer = referer;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The copied locals and the fields used directly hold the same values, since every field
        // is final.
        MediaQualityCallback qualityCallback = QualityPickClickListener.this.owner;
        Media media = QualityPickClickListener.this.media;
        final String title = QualityPickClickListener.this.title;
        String category = QualityPickClickListener.this.category;
        String overview = QualityPickClickListener.this.overview;
        ArrayList streams = QualityPickClickListener.this.streams;
        String posterPath = QualityPickClickListener.this.posterPath;
        Integer year = QualityPickClickListener.this.year;
        String label = QualityPickClickListener.this.label;
        String sourceUrl = QualityPickClickListener.this.sourceUrl;
        String referer = QualityPickClickListener.this.referer;
        int index = QualityPickClickListener.this.index;

        // The request replaces whatever the outer adapter held in link, and that same object is
        // what playMedia receives.
        qualityCallback.owner.flow.outer.link = PlaybackRequestFactory.create(
                media.getId(),
                null,
                title,
                category,
                overview,
                ((QualityOption) streams.get(which)).url,
                posterPath,
                null,
                year,
                genre,
                studio,
                country,
                language,
                description,
                null,
                tagline,
                media.getPremium(),
                runtime,
                null,
                null,
                label,
                seasonNumber,
                episodeNumber,
                qualityCallback.owner.flow.outer.languageCode,
                media.getVideoType(),
                rating,
                sourceUrl,
                referer,
                index
        );
        ((EasyPlexMainPlayer) qualityCallback.owner.flow.outer.context).playMedia(qualityCallback.owner.flow.outer.link);
    }
}
