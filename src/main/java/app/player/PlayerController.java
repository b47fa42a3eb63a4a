package app.player;

import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.Player;

import app.playback.PlaybackRequestFactory;
import playerui.UIController;

/**
 * State of the player screen, bound to the controls layout: the request playing now (its values
 * read through the short accessors the player uses, and their longer aliases) and the controls'
 * observable flags and labels.
 */
public class PlayerController extends BaseObservable implements UIController {
    public PlaybackRequestFactory request = new PlaybackRequestFactory();
    public Player player;

    /** Subtitle file chosen for the item (a Uri or text). */
    public final ObservableField<Object> L = new ObservableField<>();
    /** Index of the episode playing in its season's list. */
    public final ObservableField<Integer> y = new ObservableField<>();
    public final ObservableField<Integer> episodePosition = y;
    /** Server / quality index of the stream. */
    public final ObservableField<Integer> j = new ObservableField<>();
    /** The episode's place in its season's list (the next-episode lookups and the quality lists pass it on). */
    public final ObservableField<Integer> selectedTrack = y;
    public final ObservableField<Integer> L2 = new ObservableField<>();
    public final ObservableField<Integer> bufferedPercent = L2;
    public final ObservableField<Integer> M2 = new ObservableField<>();
    public final ObservableField<Integer> adCountdown = M2;
    public final ObservableField<Float> p = new ObservableField<>();
    public final ObservableField<Float> ratingState = p;
    public final ObservableField<String> g = new ObservableField<>();
    public final ObservableField<String> linkState = g;
    /** Playback speed label. */
    public final ObservableField<String> n = new ObservableField<>();
    public final ObservableField<String> speedLabel = n;
    public final ObservableField<String> subtitlesLabel = new ObservableField<>();
    /** Subtitles are on for this app (settings). */
    public final ObservableField<Boolean> V = field(false);
    public final ObservableField<Boolean> subtitleVisible = V;
    /** The subtitles label goes back to its default text on a new item. */
    public final ObservableField<Boolean> A2 = field(true);
    /** Large screen (not a phone layout). */
    public final ObservableField<Boolean> O2 = field(false);
    public final ObservableField<Boolean> P2 = field(false);
    /** A media item has been handed to the player. */
    public final ObservableField<Boolean> N2 = field(false);
    public final ObservableField<Boolean> playbackState = N2;
    /** Rebuild the item on resume (an external subtitle was picked). */
    public final ObservableField<Boolean> R = field(false);
    /** Position saving is paused (e.g. while an ad plays). */
    public final ObservableField<Boolean> o = field(false);
    /** Controls fade out when the view is made. */
    public final ObservableField<Boolean> e = field(false);
    public final ObservableField<Boolean> bufferingState = field(false);
    /** An ad plays in the player (and whether it can be skipped). */
    public final ObservableField<Boolean> adPlaying = field(false);
    public final ObservableField<Boolean> adSkippable = field(false);
    public final ObservableField<Boolean> hasNextEpisode = field(false);
    public final ObservableField<Float> volume = field(1f);
    /** The season index of the item (StreamPickListener hands it on with the next request, as L2). */
    public final ObservableField<Integer> currentSeason = L2;
    public final ObservableField<String> currentGenre = new ObservableField<>();
    public final ObservableField<String> overview = new ObservableField<>();
    public final ObservableField<String> poster = new ObservableField<>();
    public final ObservableField<Integer> accessState = new ObservableField<>();
    public final ObservableField<String> downloadState = new ObservableField<>();
    public final ObservableField<Integer> episodeState = new ObservableField<>();

    static <T> ObservableField<T> field(T value) {
        ObservableField<T> f = new ObservableField<>();
        f.d = value;
        return f;
    }

    /** Takes over the values of a new request. */
    public void setRequest(PlaybackRequestFactory request) {
        this.request = request;
        if (request.subtitleUri != null) {
            L.j(Uri.parse(request.subtitleUri));
        } else {
            L.j(null);
        }
        y.j(request.episodePosition == null ? 0 : request.episodePosition);
        j.j(request.serverIndex);
        // The player unboxes both; a request whose slots hold no number (an episode row's) counts as the first.
        L2.j(request.seasonIndex == null ? 0 : request.seasonIndex);
        M2.j(request.episodeIndex == null ? 0 : request.episodeIndex);
        p.j(request.voteAverage == null ? 0f : request.voteAverage);
        g.j(request.drm);
        currentGenre.j(request.genre);
        poster.j(request.poster);
        f();
    }

    public void M0(String label) {
        subtitlesLabel.j(label);
    }

    public void setSubtitleLabel(String label) {
        M0(label);
    }

    public void selectSubtitle(String label) {
        M0(label);
    }

    public String getSubsLabel() {
        return subtitlesLabel.d;
    }

    public String getSelectedSubs() {
        return subtitlesLabel.d;
    }

    /** Tells whether the next episode button applies (season index 1 = series with a next one). */
    public void A0(boolean value) {
        hasNextEpisode.j(value);
    }

    public void setPlayWhenReady(boolean play) {
        if (player != null) {
            player.setPlayWhenReady(play);
        }
    }

    public void setPlaying(boolean play) {
        setPlayWhenReady(play);
    }

    public float getVolume() {
        return player != null ? player.getVolume() : volume.d;
    }

    public long getResumePosition() {
        return player != null ? Math.max(0L, player.getCurrentPosition()) : 0L;
    }

    public String getResolution() {
        if (player == null || player.getVideoSize().height == 0) {
            return null;
        }
        return player.getVideoSize().height + "p";
    }

    /** The id of the episode playing (the request's media id), as text. */
    public String getAspectMode() {
        return request.mediaId == null ? "0" : String.valueOf(request.mediaId);
    }

    public String w0() {
        return request.id == null ? "" : request.id;
    }

    public String getMediaId() {
        return w0();
    }

    /** The id the video's resume row is kept under: an episode's own id (F()), else the title's (w0()). */
    public String getVideoId() {
        return F() != null && !F().isEmpty() ? F() : w0();
    }

    public String getTmdbMediaId() {
        return w0();
    }

    public String getTmdbId() {
        return w0();
    }

    public String getShowId() {
        return w0();
    }

    public String getTvShowId() {
        return w0();
    }

    public String r0() {
        return request.imdbId;
    }

    public String v0() {
        return request.name;
    }

    public String getMediaName() {
        return request.name;
    }

    public String getSerieName() {
        return request.name;
    }

    public String s0() {
        return request.type == null ? "" : request.type;
    }

    public String getMediaType() {
        return s0();
    }

    public String getPlayMode() {
        return s0();
    }

    public String getStreamKind() {
        return s0();
    }

    public String h0() {
        return request.q;
    }

    public String getTitle() {
        return request.q;
    }

    public String getMediaTitle() {
        return request.q;
    }

    public String x0() {
        return request.url;
    }

    public String getVideoUrl() {
        return request.url;
    }

    public String getStreamUrl() {
        return request.url;
    }

    public String getPlayUri() {
        return request.url;
    }

    public String getVideoUri() {
        return request.url;
    }

    public String q0() {
        return request.poster;
    }

    public String getPosterUrl() {
        return request.poster;
    }

    public String getPosterPath() {
        return request.poster;
    }

    public String getPoster() {
        return request.poster;
    }

    public String getArtwork() {
        return request.poster;
    }

    public String getMediaCover() {
        return request.poster;
    }

    /** The request's progress / premium value (the same as B0()). */
    public Integer getProgressValue() {
        return B0();
    }

    public String P() {
        return request.seasonId;
    }

    public String getSeasonId() {
        return request.seasonId;
    }

    public String N() {
        return request.mediaId == null ? null : String.valueOf(request.mediaId);
    }

    public String F() {
        return request.episodeId;
    }

    public String getEpisodeId() {
        return request.episodeId;
    }

    public String E0() {
        return request.referer;
    }

    public String Z() {
        return request.referer;
    }

    public String getRequestHeaders() {
        return request.referer;
    }

    public String n0() {
        return request.episodeName;
    }

    public String getEpisodeName() {
        return request.episodeName;
    }

    public String getCurrentEpisodeName() {
        return request.episodeName == null ? "" : request.episodeName;
    }

    public String getEpisodeOverview() {
        return overview.d;
    }

    public String t0() {
        return request.seasonNumber;
    }

    public String getSeasonNumber() {
        return request.seasonNumber;
    }

    public String getSeasonName() {
        return request.seasonNumber;
    }

    public String l0() {
        return request.currentEpisodeId;
    }

    public String getEpisodeNumber() {
        return request.currentEpisodeId;
    }

    public Integer getEpisodeOrder() {
        return request.episodePosition;
    }

    public Integer B0() {
        return request.premium == null ? 0 : request.premium;
    }

    public Integer getPremium() {
        return B0();
    }

    public String getSubtitleLang() {
        return request.subtitleType;
    }

    public String H() {
        return request.externalId;
    }

    public String getImdbId() {
        return request.externalId;
    }

    public String getExternalId() {
        return request.externalId;
    }

    public String o0() {
        return request.serverLabel;
    }

    public String getServerLabel() {
        return request.serverLabel;
    }

    public String getCurrentServer() {
        return request.serverLabel;
    }

    public String getQualityLabel() {
        return request.serverLabel;
    }

    public String p0() {
        return request.genre;
    }

    public String getGenre() {
        return request.genre;
    }

    public String getLanguageCode() {
        return request.genre;
    }

    public String getLanguage() {
        return request.genre;
    }

    public String getAudioLanguage() {
        return request.genre;
    }

    public String getProviderLanguage() {
        return request.genre;
    }

    public String getExternalAudioUrl() {
        return null;
    }

    public String getTrailerUrl() {
        return null;
    }

    public String u0() {
        return request.thumbnail;
    }

    public String getThumbnailUrl() {
        return request.thumbnail;
    }

    public String getBackdropUrl() {
        return request.thumbnail;
    }

    public String getBackdropPath() {
        return request.thumbnail;
    }

    public String k0() {
        return request.drmUuid;
    }

    public String getDrmKind() {
        return request.drmUuid;
    }

    public String j0() {
        return request.drmLicenceUri;
    }

    public String getDrmLicense() {
        return request.drmLicenceUri;
    }
}
