package ui;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import ads.AdPlacement;

/**
 * "Watch an ad to play" in the player's unlock dialog: closes the dialog, shows the interstitial
 * (initialised by showWatchToUnlockDialog) and plays the episode once the ad is closed; when no
 * ad can be shown the episode is not played.
 */
public final class UnlockAdClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final AdPlacement adPlacement;
    public final int media;
    public final Dialog dialog;
    public final int kind;

    public UnlockAdClickListener(EasyPlexMainPlayer player, AdPlacement adPlacement, int media, Dialog dialog, int kind) {
        this.player = player;
        this.adPlacement = adPlacement;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialShowFailed() {
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialClosed() {
                if (!player.isFinishing()) {
                    player.playEpisode(adPlacement, media);
                }
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
        Appodeal.show(player, Appodeal.INTERSTITIAL);
    }
}
