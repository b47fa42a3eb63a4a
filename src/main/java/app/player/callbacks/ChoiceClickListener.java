/*
 * Handles a click in a choice dialog; kind picks one of four flows and fixes the runtime types of
 * owner and item. Kind 0 hands the current video to an external player app named by the chosen
 * label. Kind 1 plays or resolves one stream of an episode held by a list adapter. Kind 2 and
 * every other kind pick a stream of a Media and route it to embed, resolve, cast or a local
 * player. In every flow, which is an index into the list the dialog was built from. Kind 1 and the
 * default flow write stream headers into static AppConstants fields, which outlive this click.
 */
package app.player.callbacks;

import utils.AppUtils;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.MediaQualityDialogListener;
import app.ads.MediaListAdapter2;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.player.PlayerController;
import app.hosts.CastListener;
import app.playback.PlaybackRequestFactory;
import player.dialog.ListItemPresenter.ListItemHolder;
import seasons.EpisodeGroup;
import app.streams.StreamLink;
import util.AppConstants;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 are matched, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Cast in onClick to EasyPlexMainPlayer, MediaListAdapter2, ListItemHolder or
     * StreamingetailsActivity, according to kind. A mismatched pair throws ClassCastException on
     * the first click.
     */
    public final Object owner;
    /**
     * An ArrayList of option labels for kind 0, and a Media for every other kind.
     */
    public final Object item;

    public ChoiceClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                ArrayList option = (ArrayList) this.item;
                Intent intent;
                Bundle bundle;
                // Entries are compared by equals against three exact labels. A label with other
                // case or spacing, or a null entry, matches none of them, so no activity starts
                // and the dialog stays open.
                if ("VLC".equals(option.get(which))) {
                    // This first label takes its URL and title from player.mediaInfo, while the
                    // other two labels read them from the engine. String.valueOf turns a null URL
                    // into the text null instead of throwing.
                    String url = String.valueOf(player.mediaInfo.getUrl());
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", player.mediaInfo.title);
                    intent.putExtra("poster", player.mediaInfo.poster);
                    // The same header Bundle is attached under two extra keys. The first two
                    // labels send only the User-Agent, and the third also sends Referer.
                    bundle = new Bundle();
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);

                    try {
                        player.startActivity(intent);
                        // The dialog is dismissed only after a successful start. If the app is
                        // missing, the catch opens its store page and the dialog stays up.
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e) {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        player.startActivity(intent);
                    }
                } else if ("MX PLAYER".equals(option.get(which))) {
                    String url = String.valueOf(((PlayerController) player.getEasyPlexEngine()).getVideoUrl());
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", ((PlayerController) player.getEasyPlexEngine()).getMediaName());
                    intent.putExtra("poster", ((PlayerController) player.getEasyPlexEngine()).getArtwork());
                    bundle = new Bundle();
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);

                    try {
                        player.startActivity(intent);
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e) {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        player.startActivity(intent);
                    }
                } else if ("Web Video Caster".equals(option.get(which))) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(String.valueOf(((PlayerController) player.getEasyPlexEngine()).getVideoUrl())), "video/*");
                    intent.setPackage("com.instantbits.cast.webvideo");
                    intent.putExtra("title", ((PlayerController) player.getEasyPlexEngine()).getMediaName());
                    intent.putExtra("poster", ((PlayerController) player.getEasyPlexEngine()).getArtwork());
                    bundle = new Bundle();
                    bundle.putString("Referer", player.settingsManager.getSettings().getReferer());
                    bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);

                    try {
                        // Unlike the first two labels, a successful start here does not dismiss
                        // the dialog.
                        player.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        player.startActivity(intent);
                    }
                }
                break;
            case 1:
                MediaListAdapter2 adapter = (MediaListAdapter2) this.owner;
                Media media = (Media) this.item;
                // Only the first season and its first episode are used, and which indexes that
                // episode's streams, so any empty list throws IndexOutOfBoundsException.
                EpisodeGroup season = (EpisodeGroup) media.getSeasons().get(0);
                MediaItem2 episode = (MediaItem2) season.getEpisodes().get(0);
                EpisodeStream stream = (EpisodeStream) episode.getStreams().get(which);
                // A non-empty header or user agent overwrites the static AppConstants value. A
                // null or empty one leaves whatever an earlier selection stored.
                if (stream.getHeader() != null && !stream.getHeader().isEmpty()) {
                    AppConstants.streamReferer = stream.getHeader();
                }
                if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = stream.getUserAgent();
                }
                String seasonId = String.valueOf(season.getId());
                // Integer.parseInt throws NumberFormatException when the episode number is not a
                // decimal integer, before any playback starts.
                Integer episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
                String episodeName = episode.getName();
                String episodeId = String.valueOf(episode.getId());
                String seasonNumber = season.getSeasonNumber();
                String currentSeason = season.getSeasonNumber();
                String currentEpisodeId = String.valueOf(episode.getId());
                String stillPath = episode.getStillPath();
                float voteAverage = AppUtils.parseVoteAverage(episode.getVoteAverage());
                String server = stream.getServer();
                // The prefix is always S0. Season 2, episode 5, named Pilot, gives S02E5 : Pilot,
                // and season 12 gives S012E5 : Pilot.
                String displayTitle = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : "
                        + episode.getName();
                String link = stream.getLink();
                String imdbId = media.getImdbId();
                Integer position = episode.getPosition();
                Integer duration = episode.getDuration();
                // The locals quality, serverIndex and referer are read from getHls, getDrm and
                // getDrmUuid, so referer here differs from the header written to AppConstants
                // above.
                int quality = stream.getHls();
                int serverIndex = stream.getDrm();
                String referer = stream.getDrmUuid();
                String userAgent = stream.getUserAgent();
                // The last genre of the media is the one passed on to the player.
                Iterator<Genre> iterator = media.getGenres().iterator();
                // Each pass overwrites adapter.genreName, and an empty genre list leaves its
                // previous value.
                while (iterator.hasNext()) {
                    adapter.genreName = iterator.next().getName();
                }
                // Embed takes precedence over host resolution. A stream with both flags equal to 1
                // opens EmbedActivity with the raw link, and nothing else runs.
                if (stream.getEmbed() == 1) {
                    Intent embedIntent = new Intent(adapter.context, EmbedActivity.class);
                    embedIntent.putExtra("link", link);
                    adapter.context.startActivity(embedIntent);
                } else if (stream.getSupportedHosts() == 1) {
                    // The link has to be resolved before it can be played.
                    adapter.fileDialog = new CastListener(adapter.context);
                    // The resolver key is static on CastListener, so every instance shares it.
                    // When the settings key is null or empty, the key from an earlier call is
                    // kept.
                    if (adapter.settings.getSettings().getResolverKey() != null
                            && !adapter.settings.getSettings().getResolverKey().isEmpty()) {
                        CastListener.key = adapter.settings.getSettings().getResolverKey();
                    }
                    // The static referer field receives AppConstants.defaultUserAgent on every
                    // resolve.
                    CastListener.referer = AppConstants.defaultUserAgent;
                    CastListener castListener = adapter.fileDialog;
                    // The callback is assigned before resolve runs, so the listener already holds
                    // the MediaQualityDialogListener, with every episode detail, when resolution
                    // starts.
                    castListener.callback = new MediaQualityDialogListener(adapter, media, server, "1", displayTitle, stillPath,
                            episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId,
                            quality, imdbId, position, duration, voteAverage, referer, userAgent, serverIndex);
                    castListener.resolve(link);
                } else {
                    // The request is kept in adapter.pendingLink and played at once.
                    // adapter.context must be the EasyPlexMainPlayer, or the cast throws. Slots
                    // this flow has no value for get null.
                    PlaybackRequestFactory request = adapter.pendingLink = PlaybackRequestFactory.create(media.getId(),
                            null, server, "1", displayTitle, link, stillPath, null, episodeNumber, seasonNumber,
                            currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media.getBackdropPath(),
                            quality, null, media.getPremium(), imdbId, position, duration, adapter.genreName,
                            media.getTrailerUrl(), voteAverage, referer, userAgent, serverIndex);
                    ((EasyPlexMainPlayer) adapter.context).playMedia(request);
                }
                break;
            case 2:
                ListItemHolder holder = (ListItemHolder) this.owner;
                Media media2 = (Media) this.item;
                // which indexes media2.getVideos(). The checks run in order: embed, then
                // extractable, then a connected cast session, then the default-player setting.
                // Unlike the other Media flows, this one leaves the AppConstants headers
                // untouched.
                StreamLink streamLink = (StreamLink) media2.getVideos().get(which);
                if (streamLink.getEmbed() == 1) {
                    holder.startEmbed(streamLink.getLink());
                } else if (streamLink.getExtractable() == 1) {
                    holder.resolveStream(media2, which, streamLink);
                } else {
                    // The cast session is looked up at click time through the shared CastContext.
                    // A null or disconnected session falls through to the player setting.
                    Session currentCastSession = CastContext.getSharedInstance(holder.presenter.context).getSessionManager()
                            .getCurrentCastSession();
                    if (currentCastSession != null && currentCastSession.isConnected()) {
                        holder.startCast(media2, streamLink.getLink());
                    } else if (holder.presenter.settingsManager.getSettings().getDefaultPlayer() == 1) {
                        holder.startSecondaryPlayer(media2, which, streamLink);
                    } else {
                        holder.startMainPlayer(media2, which, streamLink);
                    }
                }
                break;
            default:
                // Every kind other than 0, 1 or 2 lands here. There is no extractable check, so a
                // link that is not an embed goes straight to cast or to a player.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
                Media media3 = (Media) this.item;
                StreamLink selected = (StreamLink) media3.getVideos().get(which);
                // Headers come from getHeaderReferer and getHeaderUserAgent and follow the same
                // rule as kind 1: only non-empty values replace the stored ones.
                if (selected.getHeaderReferer() != null && !selected.getHeaderReferer().isEmpty()) {
                    AppConstants.streamReferer = selected.getHeaderReferer();
                }
                if (selected.getHeaderUserAgent() != null && !selected.getHeaderUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = selected.getHeaderUserAgent();
                }
                if (selected.getEmbed() == 1) {
                    activity.openEmbed(selected.getLink());
                } else {
                    // The activity's stored castSession is used instead of querying CastContext,
                    // so its state is whatever the activity last saved.
                    Session session = activity.castSession;
                    if (session != null && session.isConnected()) {
                        activity.showQueuePopup2(media3, selected.getLink());
                    } else if (activity.appConfig.getSettings().getDefaultPlayer() == 1) {
                        activity.showPlayerChooser(media3, selected.getLink(), selected);
                    } else {
                        activity.playInEasyPlex(media3, selected.getLink(), selected);
                    }
                }
                break;
        }

    }
}
