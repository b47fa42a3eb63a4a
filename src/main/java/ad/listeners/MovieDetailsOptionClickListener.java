/*
 * Dialog list handler that acts on the chosen index according to an action code. Code 0 plays the
 * index-th video of a media from the details activity. Code 1 downloads and then loads the
 * index-th subtitle in the player. Every other code plays the index-th video from a media adapter
 * inside the player. Both playback branches first copy any non-empty header and user agent into
 * global AppConstants fields, then route by the link's embed and supported-hosts flags. Target and
 * payload are untyped and must match the casts of the code used.
 */
package ad.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.player.callbacks.SsaSubtitleLoadTask;
import app.player.callbacks.SubtitleChooserObserver;
import app.player.callbacks.SubtitleDownloadCallback;
import app.player.callbacks.VttSubtitleLoadTask;

import app.ads.MediaAdapter;
import app.ads.QualityPickCallback;

import app.hosts.CastListener;
import app.playback.PlaybackRequestFactory;
import app.streams.StreamLink;
import subtitles.SubtitleTrack;
import tasks.DeferredTask;
import util.AppConstants;
import utils.AppUtils;
import utils.SubtitleDownloadTask;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.Iterator;
import java.util.List;

public final class MovieDetailsOptionClickListener implements DialogInterface.OnClickListener {
    private final Object target;
    private final Object payload;

    public MovieDetailsOptionClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * 0 selects details playback, 1 selects subtitle loading, and any other value selects adapter
     * playback.
     */
    private final int action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (action) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity)target;
                Media movie= (Media) payload;
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                // The dialog index is used directly as the position in the video list, so the list
                // order must match the shown items.
                StreamLink streamLink = (StreamLink) movie.getVideos().get(index);
                // A null or empty header keeps whatever value the global field already holds; the
                // user agent below follows the same rule.
                if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
                    AppConstants.playerHeader = streamLink.getHeader();
                }
                if (streamLink.getUseragent() != null && !streamLink.getUseragent().isEmpty()) {
                    AppConstants.playerUserAgent = streamLink.getUseragent();
                }
                // Links with embed flag 1 open in EmbedActivity with only the link as an extra.
                if (streamLink.getEmbed() == 1) {
                    String link = streamLink.getLink();
                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    activity.startActivity(intent);
                } else if (streamLink.getSupportedHosts() == 1) {
                    activity.startSupportedHostsStream(movie, index, streamLink);
                } else {
                    // For direct links, a connected cast session comes first. Next is the
                    // external-player chooser, when settings enable it with the value 1. Otherwise
                    // the built-in stream starts.
                    Session session = activity.castSession;
                    if (session != null && session.isConnected()) {
                        String link = streamLink.getLink();
                        AppUtils.startCasting(activity, movie, activity.castContext, link, activity.binding.anchorView);
                    } else if (activity.settingsManager.getSettings().getEnableExternalPlayers() == 1) {
                        activity.showPlayerChooserDialog(movie, index, streamLink.getLink(), streamLink);
                    } else {
                        activity.startStream(movie, index, streamLink.getLink(), streamLink);
                    }
                }
                break;
            }
            case 1: {
                SubtitleChooserObserver chooserObserver = (SubtitleChooserObserver)target;
                List<SubtitleTrack> tracks = (List<SubtitleTrack>)payload;
                SubtitleTrack track = tracks.get(index);
                // The zip is written as subs.zip under the app-specific directory that
                // getExternalFilesDir returns for the data directory path. The callback receives
                // the observer, the track list and the index.
                new SubtitleDownloadTask(chooserObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                        new SubtitleDownloadCallback(chooserObserver, tracks, index)).execute(new String[]{track.getZipLink()});
                // The toast joins the track's language name with a localized suffix string.
                Toast.makeText(chooserObserver.player, "The " + track.getLanguageName() + chooserObserver.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                ((EasyPlexMainPlayer) chooserObserver.player).showSubtitleProgress(true);
                // Give the download a moment before loading the subtitle in its format
                if ("srt".equals(track.getType())) {
                    // Each known format gets its own loader, posted on the main looper after a
                    // fixed 5000 ms, independent of when the download task ends.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(chooserObserver, tracks, index, 2), 5000L);
                } else if ("vtt".equals(track.getType())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new VttSubtitleLoadTask(chooserObserver, tracks, index), 5000L);
                } else if ("ssa".equals(track.getType())) {
                    // Types other than srt, vtt and ssa schedule no loader, although the download
                    // and the toast still happen.
                    new Handler(Looper.getMainLooper()).postDelayed(new SsaSubtitleLoadTask(chooserObserver, tracks, index), 5000L);
                }
                dialogInterface.dismiss();
                break;
            }
            default: {
                MediaAdapter mediaAdapter = (MediaAdapter)target;
                Media movie = (Media)payload;
                StreamLink streamLink = (StreamLink) movie.getVideos().get(index);
                if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
                    AppConstants.playerHeader = streamLink.getHeader();
                }
                if (streamLink.getUseragent() != null && !streamLink.getUseragent().isEmpty()) {
                    AppConstants.playerUserAgent = streamLink.getUseragent();
                }
                // Walks every genre but keeps only the last name in genreName. With no genres, the
                // previous value stays.
                Iterator<Genre> iterator = movie.getGenres().iterator();
                while (iterator.hasNext()) {
                    mediaAdapter.genreName = iterator.next().getName();
                }
                // Embedded links here also pass the whole media as the movie extra.
                if (streamLink.getEmbed() == 1) {
                    Intent intent = new Intent(mediaAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", streamLink.getLink());
                    intent.putExtra("movie", movie);
                    mediaAdapter.context.startActivity(intent);
                } else if (streamLink.getSupportedHosts() == 1) {
                    // CastListener resolves supported-host links, and QualityPickCallback receives
                    // the result along with the media and index. Key and referer are static, so
                    // they stay set for any later CastListener.
                    CastListener castListener = new CastListener(mediaAdapter.context);
                    if (mediaAdapter.settings.getSettings().getExtractorKey() != null
                            && !mediaAdapter.settings.getSettings().getExtractorKey().isEmpty()) {
                        CastListener.key = mediaAdapter.settings.getSettings().getExtractorKey();
                    }
                    CastListener.referer = AppConstants.serverUrl;
                    castListener.callback = new QualityPickCallback(mediaAdapter, movie, index);
                    castListener.resolve(streamLink.getLink());
                } else {
                    // Builds the playback request from media and link fields, stores it as the
                    // adapter's currentSource, and plays it. The literal "0" and the nulls fill
                    // the remaining positions. The adapter's context must be the main player
                    // activity, or the cast throws.
                    PlaybackRequestFactory mediaModel = mediaAdapter.currentSource = PlaybackRequestFactory.create(movie.getId(), null,
                            streamLink.getServer(), "0", movie.getTitle(), streamLink.getLink(), movie.getBackdropPath(),
                            null, null, null, null, null, null, null, null, null,
                            movie.getImdbExternalId(), streamLink.getHls(), null, movie.getPosterPath(), movie.getReleaseDate(),
                            movie.getOverview(), movie.getVoteAverage(), mediaAdapter.genreName, null, movie.getTrailerUrl(),
                            streamLink.getDrm(), streamLink.getDrmUuid(), streamLink.getDrmLicenceUri());
                    ((EasyPlexMainPlayer) mediaAdapter.context).playMedia(mediaModel);
                }
            }
        }
    }
}
