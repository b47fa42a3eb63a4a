/*
 * Serializable bundle of one playback request built from 29 loosely typed arguments. create
 * converts each argument with text or number, or with a float parse for the vote, and c and
 * createMedia only forward to it in the same order. Bad input never throws, because unparseable
 * numbers become null. The MediaSource field is transient, so it is not kept through serialization
 * and must be built again afterwards.
 */
package app.playback;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * One playback request: what the player plays and what it shows and saves about it. Built by the
 * 29-value factory (create / c / createMedia are the same); callers pass text, numbers or null in
 * mixed forms, so each value is taken as Object and kept as text or number.
 */
public class PlaybackRequestFactory implements Serializable {
    public String id;
    public String imdbId;
    public String name;
    public String type;
    /** Title shown in the player's top bar (q and title are the same). */
    public String q;
    public String title;
    public String url;
    public String poster;
    public String subtitleUri;
    public Integer mediaId;
    public String seasonId;
    public String episodeId;
    public String referer;
    public String episodeName;
    public String seasonNumber;
    public Integer episodePosition;
    public String currentEpisodeId;
    public Integer premium;
    public Integer serverIndex;
    public String subtitleType;
    public String externalId;
    public String serverLabel;
    public Integer seasonIndex;
    public Integer episodeIndex;
    public String genre;
    public String thumbnail;
    /**
     * The only Float field; create fills it with its own conversion rather than through number.
     */
    public Float voteAverage;
    public String drmUuid;
    public String drmLicenceUri;
    public String drm;
    /** The source built for this request by the player (EasyPlexPlayerActivity.buildMediaSource). */
    public transient MediaSource E;

    public static PlaybackRequestFactory create(Object id, Object imdbId, Object name, Object type, Object title,
            Object url, Object poster, Object subtitleUri, Object mediaId, Object seasonId, Object episodeId,
            Object referer, Object episodeName, Object seasonNumber, Object episodePosition, Object currentEpisodeId,
            Object premium, Object serverIndex, Object subtitleType, Object externalId, Object serverLabel,
            Object seasonIndex, Object episodeIndex, Object genre, Object thumbnail, Object voteAverage,
            Object drmUuid, Object drmLicenceUri, Object drm) {
        // Every parameter is Object, so a call with arguments in the wrong order still compiles;
        // position alone decides which field a value lands in.
        PlaybackRequestFactory r = new PlaybackRequestFactory();
        r.id = text(id);
        r.imdbId = text(imdbId);
        r.name = text(name);
        r.type = text(type);
        // title is copied from q, so both start equal, but changing one later does not change the
        // other.
        r.q = text(title);
        r.title = r.q;
        r.url = text(url);
        r.poster = text(poster);
        r.subtitleUri = text(subtitleUri);
        // number turns 42, 42L and " 42 " into 42, while "abc" or "4.5" give null.
        r.mediaId = number(mediaId);
        r.seasonId = text(seasonId);
        r.episodeId = text(episodeId);
        r.referer = text(referer);
        r.episodeName = text(episodeName);
        r.seasonNumber = text(seasonNumber);
        r.episodePosition = number(episodePosition);
        r.currentEpisodeId = text(currentEpisodeId);
        r.premium = number(premium);
        r.serverIndex = number(serverIndex);
        r.subtitleType = text(subtitleType);
        r.externalId = text(externalId);
        r.serverLabel = text(serverLabel);
        r.seasonIndex = number(seasonIndex);
        r.episodeIndex = number(episodeIndex);
        r.genre = text(genre);
        r.thumbnail = text(thumbnail);
        try {
            // Numbers convert directly, so a Double 7.8 gives 7.8f. Any other value is parsed from
            // its text: "7.8" gives 7.8f, and "n/a" ends in the catch.
            r.voteAverage = voteAverage instanceof Number ? Float.valueOf(((Number) voteAverage).floatValue())
                    : voteAverage == null ? null : Float.valueOf(voteAverage.toString());
        } catch (NumberFormatException e) {
            // An unparseable vote leaves voteAverage null instead of failing the whole request.
            r.voteAverage = null;
        }
        r.drmUuid = text(drmUuid);
        r.drmLicenceUri = text(drmLicenceUri);
        r.drm = text(drm);
        return r;
    }

    public static PlaybackRequestFactory c(Object id, Object imdbId, Object name, Object type, Object title,
            Object url, Object poster, Object subtitleUri, Object mediaId, Object seasonId, Object episodeId,
            Object referer, Object episodeName, Object seasonNumber, Object episodePosition, Object currentEpisodeId,
            Object premium, Object serverIndex, Object subtitleType, Object externalId, Object serverLabel,
            Object seasonIndex, Object episodeIndex, Object genre, Object thumbnail, Object voteAverage,
            Object drmUuid, Object drmLicenceUri, Object drm) {
        // Forwards unchanged to create, so c and create build identical requests.
        return create(id, imdbId, name, type, title, url, poster, subtitleUri, mediaId, seasonId, episodeId, referer,
                episodeName, seasonNumber, episodePosition, currentEpisodeId, premium, serverIndex, subtitleType,
                externalId, serverLabel, seasonIndex, episodeIndex, genre, thumbnail, voteAverage, drmUuid,
                drmLicenceUri, drm);
    }

    public static PlaybackRequestFactory createMedia(Object id, Object imdbId, Object name, Object type, Object title,
            Object url, Object poster, Object subtitleUri, Object mediaId, Object seasonId, Object episodeId,
            Object referer, Object episodeName, Object seasonNumber, Object episodePosition, Object currentEpisodeId,
            Object premium, Object serverIndex, Object subtitleType, Object externalId, Object serverLabel,
            Object seasonIndex, Object episodeIndex, Object genre, Object thumbnail, Object voteAverage,
            Object drmUuid, Object drmLicenceUri, Object drm) {
        // Also a pure forward to create, with the same argument order.
        return create(id, imdbId, name, type, title, url, poster, subtitleUri, mediaId, seasonId, episodeId, referer,
                episodeName, seasonNumber, episodePosition, currentEpisodeId, premium, serverIndex, subtitleType,
                externalId, serverLabel, seasonIndex, episodeIndex, genre, thumbnail, voteAverage, drmUuid,
                drmLicenceUri, drm);
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    /**
     * Keeps null as null rather than turning it into the text "null"; any other object, numbers
     * included, becomes its toString, so 5 gives "5".
     */
    static String text(Object value) {
        return value == null ? null : value.toString();
    }

    static Integer number(Object value) {
        // Numbers are truncated, not rounded, so 3.9 gives 3, and a Long beyond the int range
        // wraps around.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return null;
        }
        // Text is trimmed and then parsed as a decimal int, so " 12 " gives 12, while "12.0" or
        // "1e3" give null.
        try {
            return Integer.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
