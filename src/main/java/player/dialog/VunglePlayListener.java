/*
 * Ad-play callback that starts playback when an ad ends. The three-argument onAdEnd starts the
 * playback named by type on the owning holder: "0" link, "1" embed, "2" download, "streaming"
 * streaming. It then requests a new ad for the placement id in the presenter's settings. Every
 * other callback does nothing, including the one-argument onAdEnd and onAdRewarded.
 */
package player.dialog;

import com.solvevia.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {
    public final String type;
    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;

    public VunglePlayListener(final ListItemPresenter.ListItemHolder holder, final String downloadType, final Media mediaItem) {
        type = downloadType;
        owner = holder;
        media = mediaItem;
    }

    @Override
    public void onAdStart(final String id) {

    }

    @Override
    public void onAdEnd(final String placementId, final boolean completed, final boolean isCTAClicked) {

        if ("0".equals(type)) {
            owner.playLink(media);
        } else if ("1".equals(type)) {
            owner.playEmbed(media);
        } else if ("2".equals(type)) {
            owner.playDownload(media);
        } else if ("streaming".equals(type)) {
            owner.playStreaming(media);
        }

        // Loading the next ad follows the dispatch; the inline LoadAdCallback ignores both success
        // and error, so a failed load shows nothing.
        Vungle.loadAd(owner.presenter.settings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });

    }

    /**
     * This one-argument form does nothing; only the three-argument onAdEnd starts playback.
     */
    @Override
    public void onAdEnd(final String id) {

    }

    @Override
    public void onAdClick(final String id) {

    }

    @Override
    public void onAdRewarded(final String id) {

    }

    @Override
    public void onAdLeftApplication(final String id) {

    }

    @Override
    public void onError(final String id, final VungleException exception) {

    }

    @Override
    public void onAdViewed(final String id) {

    }

    @Override
    public void creativeId(final String creativeId) {

    }
}
