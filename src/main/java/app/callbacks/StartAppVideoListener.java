package app.callbacks;

import app.listeners.FeaturedAdapter;
import app.model.MediaItem2;
import app.ui.AnimeEpisodesAdapter;

import com.solvevia.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * StartApp rewarded video completion, for two callers: a featured item (the media is loaded by
 * its type: movie, serie, anime or streaming) or an anime episode (a rewarded request plays the
 * item's stream at the stored position, otherwise the episode is played through the adapter).
 */
public final class StartAppVideoListener implements VideoListener {
    public final FeaturedAdapter.FeaturedItemHolder featuredHolder;
    public final String type;
    public final Media media;
    public final int kind;
    public final AnimeEpisodesAdapter.DetailsViewHolder episodeHolder;
    public final boolean rewarded;
    public final MediaItem2 item;
    public final int position;

    public StartAppVideoListener(FeaturedAdapter.FeaturedItemHolder owner, String type, Media media, int kind) {
        this.featuredHolder = owner;
        this.type = type;
        this.media = media;
        this.kind = kind;
        this.episodeHolder = null;
        this.rewarded = false;
        this.item = null;
        this.position = 0;
    }

    public StartAppVideoListener(AnimeEpisodesAdapter.DetailsViewHolder holder, boolean rewarded, MediaItem2 item, int position) {
        this.featuredHolder = null;
        this.type = null;
        this.media = null;
        this.kind = 0;
        this.episodeHolder = holder;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onVideoCompleted() {
        if (featuredHolder == null) {
            if (rewarded) {
                episodeHolder.playEpisodeStream(item, position);
            } else {
                AnimeEpisodesAdapter.playEpisode(episodeHolder.adapter, item);
            }
            return;
        }
        // Any type other than these four throws, as in the other reward listeners of this holder.
        switch (type) {
            case "movie":
                featuredHolder.loadMovie(media);
                break;
            case "serie":
                featuredHolder.loadSerie(media);
                break;
            case "anime":
                featuredHolder.loadAnime(media);
                break;
            case "streaming":
                featuredHolder.loadStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
