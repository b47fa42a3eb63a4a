/*
 * Play callback for a rewarded ad on a featured item. The three-argument onAdEnd switches on type
 * and calls the holder's loadMovie, loadSerie, loadAnime or loadStreaming with the stored media.
 * The one-argument onAdEnd instead starts loading another ad for the reward placement id from
 * settings and ignores the outcome. Every other callback is empty.
 */
package app.listeners;

import com.solvevia.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    public final Media media;
    public final FeaturedAdapter.FeaturedItemHolder owner;
    public final String type;

    public VunglePlayCallback(FeaturedAdapter.FeaturedItemHolder bookmark, String str, Media media1) {
        owner = bookmark;
        type = str;
        media = media1;
    }


    @Override
    public void onAdEnd(String id) {
        // The anonymous LoadAdCallback drops both success and error, so a failed preload is not
        // reported anywhere.
        Vungle.loadAd(owner.adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException cause) {

            }
        });
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs whether or not completed is true, so the content loads even when the ad ends early.
        // An unknown type throws IllegalStateException.
        switch (type) {
            case "movie":
                owner.loadMovie(media);
                break;
            case "serie":
                owner.loadSerie(media);
                break;
            case "anime":
                owner.loadAnime(media);
                break;
            case "streaming":
                owner.loadStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }
}
