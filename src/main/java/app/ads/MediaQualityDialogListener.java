/*
 * Receives the quality list loaded for a Media item in MediaListAdapter2, then either asks the
 * user to choose a quality or plays the first one. The item's fields are captured at construction
 * and passed on. They go either to a QualityClickListener on the picker dialog or straight to
 * PlaybackRequestFactory.create. In the direct case the result becomes the adapter's pendingLink
 * and goes to the player activity's playMedia. onError only shows a toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import app.hosts.CastListener;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Quality handler for MediaListAdapter2. When isEmpty is true, options open a picker whose clicks
 * go to QualityClickListener. When isEmpty is false, the first option plays directly.
 */
public class MediaQualityDialogListener implements CastListener.CastSelectorCallback {
    public final MediaListAdapter2 owner;
    public final Media media;
    public final String title;
    public final String posterUrl;
    public final String subtitle;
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

    /**
     * Some parameters land in fields of other names: url1 becomes posterUrl, url1x subtitle,
     * groups quality, description speed, position rating, description2 description and age
     * position. name is not stored.
     */
    public MediaQualityDialogListener(MediaListAdapter2 owner, Media media, String title, String name, String url1, String url1x, Integer season, String episode, String showName, String year, String genre, String country, String sourceUrl, int duration, String server, Integer groups, Integer description, float position, String thumbnail, String description2, int age) {

        this.owner = owner;
        this.media = media;
        this.title = title;
        this.posterUrl = url1;
        this.subtitle = url1x;
        this.season = season;
        this.episode = episode;
        this.showName = showName;
        this.year = year;
        this.genre = genre;
        this.country = country;
        this.sourceUrl = sourceUrl;
        this.duration = duration;
        this.server = server;
        this.quality = groups;
        this.speed = description;
        this.rating = position;
        this.thumbnail = thumbnail;
        this.description = description2;
        this.position = age;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean isEmpty) {

        if(isEmpty) {

            // If isEmpty is true but the list is null, only a "NULL" toast appears.
            if (qualityOptions != null) {

                // Several qualities: let the user pick one
                CharSequence[] qualities = new CharSequence[qualityOptions.size()];

                // Labels are copied in list order, so picker index i maps to qualityOptions.get(i)
                // when the click listener reads its list.
                for (int i = 0; i < qualityOptions.size(); i++) {
                    qualities[i] = qualityOptions.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        owner.context,
                        R.style.MyAlertDialogTheme
                );
                builder.setTitle(
                        owner.context.getString(R.string.select_qualities)
                );

                // Cancelling calls no item listener, so dismissing the picker plays nothing.
                builder.setCancelable(true);

                // These locals hold the same values as the fields and only feed the listener's
                // constructor below.
                Media media = this.media;

                String title = this.title;

                String posterUrl = this.posterUrl;

                String subtitle = this.subtitle;

                Integer season = this.season;

                String episode = this.episode;

                String showName = this.showName;

                String year = this.year;

                String genre = this.genre;

                String country = this.country;

                String sourceUrl = this.sourceUrl;

                int duration = this.duration;

                String server = this.server;

                Integer quality = this.quality;

                Integer speed = this.speed;

                float rating = this.rating;

                String thumbnail = this.thumbnail;

                String description = this.description;

                int position = this.position;

                // The argument order differs from the field order. The constant "1" fills the
                // listener's subtitle slot, the stored subtitle fills its language slot, and
                // qualityOptions fills its list slot. Passing this lets the click reach the
                // adapter through owner.owner.
                QualityClickListener clickListener = new QualityClickListener(
                        this,
                        media,
                        title,
                        "1",
                        posterUrl,
                        qualityOptions,
                        subtitle,
                        season,
                        episode,
                        showName,
                        year,
                        genre,
                        country,
                        sourceUrl,
                        duration,
                        server,
                        quality,
                        speed,
                        rating,
                        thumbnail,
                        description,
                        position
                );

                builder.setItems(qualities, clickListener);

                builder.show();

            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT)
                        .show();
            }

        } else {

            // The first option is read without a size check, so a null or empty list throws here.
            // The same "1" and subtitle-as-language order is used as on the picker path, and
            // owner.context must be an EasyPlexMainPlayer for the cast below.
            owner.pendingLink = PlaybackRequestFactory.create(
                    this.media.getId(),
                    null,
                    this.title,
                    "1",
                    this.posterUrl,
                    qualityOptions.get(0).url,
                    this.subtitle,
                    null,
                    this.season,
                    this.episode,
                    this.showName,
                    this.year,
                    this.genre,
                    this.country,
                    null,
                    this.sourceUrl,
                    media.getPosterPath(),
                    this.duration,
                    null,
                    media.getImdbExternalId(),
                    this.server,
                    this.quality,
                    this.speed,
                    owner.genreName,
                    media.getBackdropPath(),
                    this.rating,
                    this.thumbnail,
                    this.description,
                    this.position
            );

            ((EasyPlexMainPlayer) owner.context)
                    .playMedia(owner.pendingLink);

        }
    }

    @Override
    public void onError() {
        // A load failure only shows a short toast; nothing plays and pendingLink keeps its old
        // value.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT)
                .show();
    }
}
