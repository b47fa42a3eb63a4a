/*
 * Continues a featured item's flow after an ad finishes showing, by calling the host's start
 * method that matches the stored category with the stored media. The click, start and failure
 * callbacks do nothing.
 */
package app.listeners;


import com.solvevia.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final FeaturedAdapter.FeaturedItemHolder host;
    public final String category;
    public final Media media;

    public UnityAdShowListener(FeaturedAdapter.FeaturedItemHolder host,
                               String category,
                               Media media) {
        this.host = host;
        this.category = category;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState completionState) {
        // The completion state is not checked, so a skipped ad continues the same way as a
        // completed one.
        String areaToPlay = this.category;
        // A null category throws NullPointerException here, before the switch.
        Objects.requireNonNull(areaToPlay);
        switch (areaToPlay) {
            case "streaming":
                host.startStreaming(media);
                break;
            case "anime":
                host.startAnime(media);
                break;
            case "movie":
                host.startMovie(media);
                break;
            case "serie":
                host.startSerie(media);
                break;
            default:
                // Any other category, such as "tv", throws with the message "Unexpected value:
                // tv".
                throw new IllegalStateException(new StringBuilder("Unexpected value: ").append(category).toString());
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId,
                                      UnityAds.UnityAdsShowError error,
                                      String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
}
