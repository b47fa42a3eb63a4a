// Stand-in for the ExoPlayer IMA extension's ImaAdsLoader (its IMA SDK cannot be had): only the members the app calls.
// An item that names an ad tag (its AdsConfiguration) gets a plain skippable pre-roll when the player moves to it: LOADED,
// then ALL_ADS_COMPLETED; an item without one gets no ad.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public final class ImaAdsLoader {
    public static final class Builder {
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(adEventListener);
        }
    }

    private final AdEvent.AdEventListener adEventListener;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            playPreRoll(mediaItem);
        }
    };
    private Player player;

    private ImaAdsLoader(AdEvent.AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
    }

    public void release() {
        setPlayer(null);
    }

    private void playPreRoll(MediaItem mediaItem) {
        if (adEventListener == null || mediaItem == null || mediaItem.localConfiguration == null
                || mediaItem.localConfiguration.adsConfiguration == null) {
            return;
        }
        adEventListener.onAdEvent(event(AdEvent.AdEventType.LOADED));
        adEventListener.onAdEvent(event(AdEvent.AdEventType.ALL_ADS_COMPLETED));
    }

    private static AdEvent event(AdEvent.AdEventType type) {
        return new AdEvent() {
            @Override
            public AdEventType getType() {
                return type;
            }

            @Override
            public com.google.ads.interactivemedia.v3.api.Ad getAd() {
                return () -> true;
            }
        };
    }
}
