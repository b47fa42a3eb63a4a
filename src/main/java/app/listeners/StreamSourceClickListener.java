/*
 * Handles the choice of one stream source from a list dialog and starts playback of that source. A
 * connected cast session comes first. If there is none, an external-player setting of 1 shows a
 * bottom dialog of player options. Otherwise a playback request is built and the built-in player
 * activity opens. The many constructor fields carry episode details gathered earlier so each route
 * can pass them on, and the tapped index selects the QualityOption whose url plays.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.model.MediaItem2;
import app.util.BottomSheetHelper;
import seasons.EpisodeGroup;
import quality.QualityOption;
import app.playback.PlaybackRequestFactory;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeHolder host;
    public final CastSession castSession;
    public final Media media;
    /**
     * A raw list of QualityOption entries. The dialog index passed to onClick is used directly as
     * a position here, so the dialog's items must be in the same order as this list.
     */
    public final ArrayList sources;
    public final String sourceName;
    public final String sourceLink;
    public final String sourceHost;
    /**
     * This index is fixed at construction and is separate from the index chosen in onClick. Only
     * EasyPlexLaunchListener receives it.
     */
    public final int sourceIndex;
    public final String subtitleUrl;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String releaseYear;
    public final String posterPath;
    public final String backdropPath;
    public final String genreName;
    public final String quality;
    public final int duration;
    public final String overview;
    public final Integer episodeNumber;
    public final Integer seasonId;
    public final float rating;
    public final String imdbId;
    public final String tmdbId;
    public final int resumePosition;

    public StreamSourceClickListener(EpisodeHolder host, CastSession castSession, Media media, ArrayList sources, String sourceName, String sourceLink, String sourceHost, int sourceIndex, String subtitleUrl, Integer seasonNumber, String episodeTitle, String releaseYear, String posterPath, String backdropPath, String genreName, String quality, int duration, String overview, Integer episodeNumber, Integer seasonId, float rating, String imdbId, String tmdbId, int resumePosition) {
        this.host = host;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.sourceName = sourceName;
        this.sourceLink = sourceLink;
        this.sourceHost = sourceHost;
        this.sourceIndex = sourceIndex;
        this.subtitleUrl = subtitleUrl;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.releaseYear = releaseYear;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.genreName = genreName;
        this.quality = quality;
        this.duration = duration;
        this.overview = overview;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.rating = rating;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.resumePosition = resumePosition;
    }

    @Override
    public final void onClick(DialogInterface dialog, int sourceChoice) {
        // Casting always plays the first episode of the media's first season with the chosen
        // source's url. An empty seasons or episodes list throws IndexOutOfBoundsException.
        if (castSession != null && castSession.isConnected()) {
            host.itemHolder.startCast((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                    castSession, ((QualityOption) sources.get(sourceChoice)).url, media);
        } else if (host.itemHolder.owner.settingsManager.getSettings().getExternalPlayerChoice() == 1) {
            Dialog playerDialog = new Dialog(host.itemHolder.owner.context);
            WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                    app.util.DialogUtils.prepare(playerDialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(playerDialog, params);
            // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcLayout = (LinearLayout) playerDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) playerDialog.findViewById(R.id.webCast);
            // Three option views get the chosen index and the dialog, with codes 1, 4 and 4. The
            // fourth view passes the full set of episode details and the dialog to
            // EasyPlexLaunchListener.
            vlcLayout.setOnClickListener(new ItemDialogClickListener(host, sources, sourceChoice, media, playerDialog, 1));
            mxPlayerLayout.setOnClickListener(new ItemSourceClickListener(host, sources, sourceChoice, media, playerDialog, 4));
            webCastLayout.setOnClickListener(new ItemOptionClickListener(host, sources, sourceChoice, media, playerDialog, 4));
            easyplexLayout.setOnClickListener(new EasyPlexLaunchListener(host, media, sourceName, sourceLink, sourceHost,
                    sources, sourceIndex, subtitleUrl, seasonNumber, episodeTitle, releaseYear, posterPath, backdropPath,
                    genreName, quality, duration, overview, episodeNumber, seasonId, rating, imdbId, tmdbId,
                    resumePosition, playerDialog));
            playerDialog.show();
            // The attributes are set after show so the visible window takes the bottom, full-size
            // layout.
            playerDialog.getWindow().setAttributes(params);
            // BottomSheetHelper connects the close button with code 8 and the same layout params.
            BottomSheetHelper.setCloseListener(playerDialog, 8, playerDialog.findViewById(R.id.bt_close), params);
        } else {
            // The request is stored on the owner before it goes into the intent, so the owner can
            // still reach it. Both the original sourceLink and the chosen source's url are passed,
            // and nulls fill the slots this path has no value for.
            host.itemHolder.owner.playbackRequest = PlaybackRequestFactory.create(media.getId(), null, sourceName,
                    sourceLink, sourceHost, ((QualityOption) sources.get(sourceChoice)).url, subtitleUrl, null,
                    seasonNumber, episodeTitle, releaseYear, posterPath, backdropPath, genreName, null, quality,
                    media.getFlag(), duration, null, media.getReference(), overview, episodeNumber, seasonId,
                    host.itemHolder.owner.mediaGenre, media.getTitle(), rating, imdbId, tmdbId, resumePosition);
            Intent intent = new Intent(host.itemHolder.owner.context, EasyPlexMainPlayer.class);
            // The request goes under "easyplex_media_key" and the media under "movie".
            intent.putExtra("easyplex_media_key", host.itemHolder.owner.playbackRequest);
            intent.putExtra("movie", media);
            host.itemHolder.owner.context.startActivity(intent);
        }
    }
}
