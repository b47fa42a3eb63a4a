/*
 * Runs when an ad closes and then opens the page for the stored media that matches mediaType,
 * through the featured-item holder. All three fields are set at construction, so each instance
 * sends one media item to one destination.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;

import account.ProfileUtils;

public final class AdClosedDispatcher implements OnAdClosed {
    public final FeaturedAdapter.FeaturedItemHolder host;
    public final String mediaType;
    public final Media media;

    public AdClosedDispatcher(FeaturedAdapter.FeaturedItemHolder host, String mediaType, Media media) {
        this.host = host;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        // A String switch compares with equals, so a null mediaType throws NullPointerException
        // before reaching default. Any other unmatched value, such as "series" (the key is the
        // singular "serie"), throws IllegalStateException.
        switch (mediaType) {
            case "streaming":
                host.openStreaming(media);
                break;
            case "anime":
                host.openAnime(media);
                break;
            case "movie":
                host.openMovie(media);
                break;
            case "serie":
                host.openSerie(media);
                break;
            default:
                throw new IllegalStateException(ProfileUtils.concat("Unexpected value: ", mediaType));
        }
    }
}
