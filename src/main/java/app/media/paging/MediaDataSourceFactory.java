/*
 * Supplies the paging library with data sources. Each create() call builds a new MediaDataSource
 * from the same category and settings, so a replacement source starts over from page 1.
 */
package app.media.paging;

import com.solvevia.data.local.entity.Media;

import settings.PlayerSettings;

import androidx.paging.DataSource;

public class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final PlayerSettings settings;
    public final String category;

    public MediaDataSourceFactory(String category, PlayerSettings settings) {
        this.settings = settings;
        this.category = category;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new MediaDataSource(category, settings);
    }
}
