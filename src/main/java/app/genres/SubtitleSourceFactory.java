package app.genres;

import app.media.paging.MediaDataSourceFactory;

import settings.PlayerSettings;

/** Pages of the titles of one streaming genre (its id) or category name (StreamingGenresViewModel). */
public class SubtitleSourceFactory extends MediaDataSourceFactory {
    public SubtitleSourceFactory(String query, PlayerSettings settings) {
        super(query, settings);
    }
}
