/*
 * Decides how to play an anime episode once its quality options are resolved. The callback does
 * one of four things: it asks the user to pick a quality, hands the first option to an active cast
 * session, shows a bottom sheet of player choices when the player-chooser setting is 1, or builds
 * a playback request and starts the in-app player. Every path works on the first episode of the
 * media's first season. The stored stream details are forwarded unchanged to whichever listener or
 * request handles the choice.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.util.TimeUtils;
import app.hosts.CastListener;
import quality.QualityOption;
import app.ui.StreamOptionClick;
import app.playback.PlaybackRequestFactory;
import seasons.EpisodeGroup;

import java.util.ArrayList;

public class StreamChoiceHandler implements CastListener.CastSelectorCallback {
    public final FeaturedAdapter.FeaturedItemHolder host;
    public final CastSession castSession;
    public final Media media;
    /**
     * Position of the video within the first episode's video list; read for the server, the HLS
     * value and the DRM fields.
     */
    public final int index;
    public final String category;
    public final String genre;
    public final Integer seasonNumber;
    public final String episodeNumber;
    public final String quality;
    public final String serverName;
    public final String referer;
    public final String userAgent;
    public final String subtitleUrl;
    public final String posterUrl;
    public final Integer durationSeconds;
    public final Integer episodeId;
    public final float startPosition;

    public StreamChoiceHandler(FeaturedAdapter.FeaturedItemHolder host, CastSession castSession, Media media, int index,
                               String ignoredType, String category, String genre, Integer seasonNumber,
                               String episodeNumber, String quality, String serverName, String referer,
                               String userAgent, String subtitleUrl, String posterUrl,
                               Integer durationSeconds, Integer episodeId, float startPosition) {
        this.host = host;
        this.castSession = castSession;
        this.media = media;
        this.index = index;
        this.category = category;
        this.genre = genre;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.quality = quality;
        this.serverName = serverName;
        this.referer = referer;
        this.userAgent = userAgent;
        this.subtitleUrl = subtitleUrl;
        this.posterUrl = posterUrl;
        this.durationSeconds = durationSeconds;
        this.episodeId = episodeId;
        this.startPosition = startPosition;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean showQualityDialog) {
        // The picker branch returns on its own; the selected item is handled by
        // StreamDialogClickListener, which receives the full list and every stored detail.
        if (showQualityDialog) {
            if (qualityOptions != null) {
                // Let the user pick one of the resolved qualities.
                CharSequence[] names = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    names[i] = qualityOptions.get(i).quality;
                }

                // The dialog uses the owner's context and can be cancelled, which leaves playback
                // unstarted.
                AlertDialog.Builder builder = new AlertDialog.Builder(host.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                StreamDialogClickListener clickListener =
                        new StreamDialogClickListener(this, castSession, media, qualityOptions, index,
                                "anime", category, genre, seasonNumber, episodeNumber, quality,
                                serverName, referer, userAgent, subtitleUrl, posterUrl,
                                durationSeconds, episodeId, startPosition);
                builder.setItems(names, clickListener);
                builder.show();
            } else {
                // A null list with the picker requested only shows a short toast and plays
                // nothing.
                Toast.makeText(host.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Casting takes priority over the player setting. It needs both a non-null session and a
        // live connection, and it uses the first option's URL.
        if (castSession != null && castSession.isConnected()) {
            host.startCasting((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                    castSession, qualityOptions.get(0).url, media);
            return;
        }

        // The setting is read again on each callback, so a change takes effect the next time
        // qualities are resolved.
        if (host.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Offer the available players in a bottom sheet.
            Dialog bottomSheet = new Dialog(host.owner.context);
            WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                    app.util.DialogUtils.prepare(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(bottomSheet, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, anchoring the sheet to the
            // bottom at full width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            LinearLayout vlcOption = (LinearLayout) bottomSheet.findViewById(R.id.vlc);
            LinearLayout mxOption = (LinearLayout) bottomSheet.findViewById(R.id.mxPlayer);
            LinearLayout easyOption = (LinearLayout) bottomSheet.findViewById(R.id.easyplexPlayer);
            LinearLayout castOption = (LinearLayout) bottomSheet.findViewById(R.id.webCast);

            // Every option gets the options list, the media and the sheet; only the in-app player
            // option also receives the index and the per-stream details.
            vlcOption.setOnClickListener(new StreamOptionClick(this, qualityOptions, media, bottomSheet, 4));
            mxOption.setOnClickListener(new AdPlayClickListener(this, qualityOptions, media, bottomSheet, 1));
            castOption.setOnClickListener(new CommentClickListener(this, qualityOptions, media, bottomSheet, 1));
            easyOption.setOnClickListener(new PlayStreamClickListener(this, media, index, "anime",
                    category, qualityOptions, genre, seasonNumber, episodeNumber, quality,
                    serverName, referer, userAgent, subtitleUrl, posterUrl,
                    durationSeconds, episodeId, startPosition, bottomSheet));

            bottomSheet.show();
            // Attributes are set after show(), once the sheet's window is displayed.
            bottomSheet.getWindow().setAttributes(params);
            TimeUtils.showDialog(bottomSheet, 7, bottomSheet.findViewById(R.id.bt_close), params);
            return;
        }

        // Without casting or the chooser, the request is built directly. The server, the HLS value
        // and the three DRM fields come from the video at index, and the first quality option's
        // URL goes in the sixth slot. For example, index 2 reads the third video of the first
        // episode of the first season.
        host.owner.mediaModel = PlaybackRequestFactory.create(
                media.getId(), null, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0))
                        .getEpisodes().get(0)).getVideos().get(index)).getServer(), "anime", category,
                qualityOptions.get(0).url,
                genre, null, seasonNumber, episodeNumber, quality, serverName, referer, userAgent,
                null, subtitleUrl, media.getPremium(), ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media
                        .getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getHls(),
                null, null, posterUrl, durationSeconds, episodeId, host.owner.genreName, media.getName(),
                startPosition, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0))
                        .getEpisodes().get(0)).getVideos().get(index)).getDrmUuid(),
                ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getVideos().get(index)).getDrmLicenceUri(),
                ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getVideos().get(index)).getDrm()
        );

        // The request just stored on the owner is read back here, so the assignment must come
        // before this intent.
        Intent playerIntent = new Intent(host.owner.context, EasyPlexMainPlayer.class);
        playerIntent.putExtra("easyplex_media_key", host.owner.mediaModel);
        playerIntent.putExtra("movie", media);
        host.owner.context.startActivity(playerIntent);
    }

    @Override
    public void onError() {
        // Resolution failures show a generic toast, and no playback is attempted.
        Toast.makeText(host.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
