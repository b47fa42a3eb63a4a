/*
 * Turns the qualities resolved for one anime stream into playback. When several qualities exist,
 * it shows a picker dialog and hands every metadata value to a QualityPickClickListener, which
 * builds the request for the chosen entry. With a single quality, it builds the request from the
 * first option at once. In both paths the request is stored in the outer adapter's link field and
 * then passed to the player activity's playMedia, reached through owner.flow.outer.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.hosts.CastListener;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

import java.util.ArrayList;

public class MediaQualityCallback implements CastListener.CastSelectorCallback {
    /**
     * Supplies the media entity and, through flow.outer, the context, the language code and the
     * link field that are shared with the pick listener.
     */
    public final MediaAdController.AdFlowHandler.StreamResolver owner;
    public final String title;
    public final String overview;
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
     * Captures the metadata once, so the later dialog path or the direct path can pass it
     * unchanged to PlaybackRequestFactory.create with the category "anime".
     */
    public MediaQualityCallback(MediaAdController.AdFlowHandler.StreamResolver owner, String title, String category, String overview, String posterPath, Integer year, String genre, String studio, String country, String language, String description, String tagline, int runtime, String label, Integer seasonNumber, Integer episodeNumber, float rating, String sourceUrl, String referer, int index) {
        this.owner = owner;
        this.title = title;

        this.overview = overview;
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
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean multiQuality) {
        // multiQuality picks the path: true shows a picker, false plays the first option without
        // asking.
        if (multiQuality) {
            if (qualityOptions != null) {
                // Labels are copied in list order, so a dialog index equals the option's position;
                // with three options, tapping the second row sends which 1 and plays option 1's
                // url.
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0, size = qualityOptions.size(); i < size; i++) {
                    items[i] = qualityOptions.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.flow.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.flow.outer.context.getString(R.string.select_qualities));
                // Cancelable, so dismissing the picker builds no request and nothing plays.
                builder.setCancelable(true);
                QualityPickClickListener pickListener = new QualityPickClickListener(this,
                        owner.media,
                        title,
                        "anime",
                        overview,
                        qualityOptions,
                        posterPath,
                        year,
                        genre,
                        studio,
                        country,
                        language,
                        description,
                        tagline,
                        runtime,
                        label,
                        seasonNumber,
                        episodeNumber,
                        rating,
                        sourceUrl,
                        referer,
                        index
                );
                builder.setItems(items, pickListener);
                builder.show();
            } else {
                // A null list on the multi-quality path only shows a short toast and plays
                // nothing.
                Toast.makeText(owner.flow.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this path qualityOptions must hold at least one entry, and seasonNumber and
            // episodeNumber must be non-null because they are unboxed with intValue(); the request
            // is kept in the outer link field and that same object is played.
            owner.flow.outer.link = PlaybackRequestFactory.create(
                    owner.media.getId(),
                    null,
                    title,
                    "anime",
                    overview,
                    qualityOptions.get(0).url,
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
                    owner.media.getPremium(),
                    runtime,
                    null,
                    null,
                    label,
                    seasonNumber.intValue(),
                    episodeNumber.intValue(),
                    owner.flow.outer.languageCode,
                    owner.media.getVideoType(),
                    rating,
                    sourceUrl,
                    referer,
                    index
            );
            ((EasyPlexMainPlayer) owner.flow.outer.context).playMedia(owner.flow.outer.link);
        }
    }

    @Override
    public void onError() {
        // Any resolution error ends in a short toast, and nothing is played.
        Toast.makeText(owner.flow.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
