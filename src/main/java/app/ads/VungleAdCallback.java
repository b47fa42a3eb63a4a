/*
 * Vungle play callback for a MediaAdapter row. Only the three-argument onAdEnd acts: it plays the
 * row's media and then requests the next ad for the same placement. The reload's load callback is
 * empty, so its success or failure changes nothing. Errors and the other events are ignored, so a
 * failed ad starts no playback through this callback.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public VungleAdCallback(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String str, boolean z, boolean z2) {
        // Playback first, then the reload, so the reload's result never delays the media.
        MediaAdapter.playMedia(this.holder.adapter, this.media);
        // The placement id is read from current settings at each reload, so a changed id takes
        // effect on the next load.
        Vungle.loadAd(this.holder.adapter.settings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override // com.vungle.warren.LoadAdCallback
            public void onAdLoad(String str) {
            }

            @Override // com.vungle.warren.LoadAdCallback
            public void onError(String str, VungleException vungleException) {
            }
        });
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {
    }
}
