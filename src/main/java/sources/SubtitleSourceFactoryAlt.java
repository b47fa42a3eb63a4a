package sources;

import app.media.paging.MediaDataSourceFactory;

import settings.PlayerSettings;

/** Pages of the titles of a genre or category for the player's other title list (ConfigRequestFactory's default kind). */
public class SubtitleSourceFactoryAlt extends MediaDataSourceFactory {
    public SubtitleSourceFactoryAlt(String query, PlayerSettings settings) {
        super(query, settings);
    }
}
