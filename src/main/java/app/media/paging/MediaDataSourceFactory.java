package app.media.paging;

import com.solvevia.data.local.entity.Media;

import settings.PlayerSettings;

import w3.d_2;

public class MediaDataSourceFactory extends d_2.b_2<Integer, Media> {
    public final PlayerSettings settings;
    public final String category;

    public MediaDataSourceFactory(String category, PlayerSettings settings) {
        this.settings = settings;
        this.category = category;
    }

    @Override
    public d_2<Integer, Media> a() {
        return new MediaDataSource(category, settings);
    }
}
