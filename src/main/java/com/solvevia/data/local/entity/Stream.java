/*
 * Room entity for the "streams" table built on Media. The ignoredColumns list keeps the named
 * inherited Media fields out of the table, so the stored columns are the ones the constructor
 * passes to super.
 */
package com.solvevia.data.local.entity;

import androidx.room.Entity;

/** A live channel in the favourites. */
@Entity(tableName = "streams", ignoredColumns = {"imdbExternalId", "type", "mediaType", "source", "overview", "subtitle", "badge", "voteAverage", "releaseDate", "runtime", "status", "views", "premium", "isAnime", "newEpisodes", "flag", "embed", "position", "genreName", "trailerUrl", "trailerSource", "videoType", "quality", "referer", "headers", "subtitles", "downloads", "downloadLinks", "genres", "casts", "videos", "streamLinks", "seasons", "episodes"})
public class Stream extends Media {

    public Stream(String id, String tmdbId, String posterPath, String title, String link, String backdropPath) {
        super(id, tmdbId, posterPath, title, link, backdropPath);
    }

    // Returns the poster path, since no separate image field exists.
    public String getImagePath() {
        return getPosterPath();
    }
}
