/*
 * Handles a tap in the quality picker opened by MediaQualityDialogListener. It keeps the item's
 * fields and the option list. On click it builds a request with PlaybackRequestFactory.create from
 * them plus the Media's id, poster, backdrop and IMDb id, the adapter's genre name and the tapped
 * QualityOption's URL. The request is stored as pendingLink on the MediaListAdapter2 reached
 * through owner.owner, then handed to the player activity's playMedia.
 */
package app.ads;

import android.content.DialogInterface;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final MediaQualityDialogListener owner;
    public final Media media;
    public final String title;
    public final String subtitle;
    public final String posterUrl;
    /**
     * Receives the dialog listener's qualityOptions, in the same order as the picker labels, so
     * index which selects the option the user tapped.
     */
    public final ArrayList subtitles;
    /**
     * The dialog listener passes its stored subtitle here and the constant "1" as subtitle, so
     * both reach create in those slots.
     */
    public final String language;
    public final Integer season;
    public final String episode;
    public final String showName;
    public final String year;
    public final String genre;
    public final String country;
    public final String sourceUrl;
    public final int duration;
    public final String server;
    public final Integer quality;
    public final Integer speed;
    public final float rating;
    public final String thumbnail;
    public final String description;
    public final int position;

    public QualityClickListener(MediaQualityDialogListener owner,
                                Media media,
                                String title,
                                String subtitle,
                                String posterUrl,
                                ArrayList subtitles,
                                String language,
                                Integer season,
                                String episode,
                                String showName,
                                String year,
                                String genre,
                                String country,
                                String sourceUrl,
                                int duration,
                                String server,
                                Integer quality,
                                Integer speed,
                                float rating,
                                String thumbnail,
                                String description,
                                int position) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.subtitles = subtitles;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.showName = showName;
        this.year = year;
        this.genre = genre;
        this.country = country;
        this.sourceUrl = sourceUrl;
        this.duration = duration;
        this.server = server;
        this.quality = quality;
        this.speed = speed;
        this.rating = rating;
        this.thumbnail = thumbnail;
        this.description = description;
        this.position = position;
    }

    /**
     * An index outside the list throws from get, and an entry that is not a QualityOption fails
     * the cast.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // owner.owner is the MediaListAdapter2 that built the dialog listener. The request is
        // saved there before playMedia, and that adapter's context must be an EasyPlexMainPlayer
        // for the cast.
        this.owner.owner.pendingLink = PlaybackRequestFactory.create(
                this.media.getId(),
                null,
                title,
                this.subtitle,
                this.posterUrl,
                ((QualityOption) this.subtitles.get(which)).url,
                this.language,
                null,
                season,
                episode,
                showName,
                year,
                genre,
                country,
                null,
                sourceUrl,
                media.getPosterPath(),
                duration,
                null,
                media.getImdbExternalId(),
                server,
                quality,
                speed,
                owner.owner.genreName,
                media.getBackdropPath(),
                rating,
                thumbnail,
                description,
                position);

        ((EasyPlexMainPlayer) owner.owner.context).playMedia(
                        owner.owner.pendingLink
                );
    }
}
