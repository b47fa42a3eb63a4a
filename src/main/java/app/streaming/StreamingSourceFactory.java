package app.streaming;

import app.media.paging.MediaDataSourceFactory;

import settings.PlayerSettings;

/** Pages of the titles listed under one streaming genre or category name. */
public class StreamingSourceFactory extends MediaDataSourceFactory {
    public StreamingSourceFactory(String query, PlayerSettings settings) {
        super(query, settings);
    }
}
