/*
 * Click handler that casts host and item according to kind. Kind 1 opens an episode link in the
 * web caster. Kinds 2 and 4 close the dialog and start a rewarded ad before playback: kind 2
 * always uses the private StartApp helper, while kind 4 reads the default rewarded network from
 * the activity's settings and calls the matching show method on the activity. Any other kind
 * throws.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.listeners.EpisodeSourceObserver;
import app.playback.dialog.MediaAdController;
import utils.AppUtils;

/**
 * Click listener shared by several dialogs; kind picks how host and item are read.
 * 1: episode player sheet, Web Video Caster option (host EpisodeSourceObserver, item LatestEpisodes).
 * 2: "watch an ad to play" of a media row (host MediaAdController.AdFlowHandler, item Media).
 * 4: "watch an ad to play" of the channel details (host StreamingetailsActivity, item Media).
 */
public final class EmbedClickListener implements View.OnClickListener {
    public final Object host;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public EmbedClickListener(Object host, Object item, Dialog dialog, int kind) {
        this.host = host;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                EpisodeSourceObserver observer = (EpisodeSourceObserver) host;
                LatestEpisodes episode = (LatestEpisodes) item;
                // The context comes from the observer's fragment host owner, the episode is passed
                // along with its link, and the sheet is hidden rather than dismissed.
                AppUtils.openWebCaster(observer.fragmentHost.owner.context, episode.getLink(), episode, null);
                dialog.hide();
                break;
            }
            case 2: {
                MediaAdController.AdFlowHandler flow = (MediaAdController.AdFlowHandler) host;
                Media media = (Media) item;
                dialog.dismiss();
                // Playback waits for the reward callback, so flow.openMedia runs only after the
                // video has been rewarded.
                showRewardedVideo(flow.controller.context, () -> flow.openMedia(media));
                break;
            }
            case 4: {
                StreamingetailsActivity activity = (StreamingetailsActivity) host;
                Media media = (Media) item;
                dialog.dismiss();
                // The network name is checked against the string resources in a fixed order; a
                // value that matches none of them, including null, falls through to the StartApp
                // video.
                String network = activity.appConfig.getSettings().getDefaultRewardedNetwork();
                if (activity.getString(R.string.admob).equals(network)) {
                    activity.showRewardedAd(media);
                } else if (activity.getString(R.string.appnext).equals(network)) {
                    activity.showRewardedVideo(media);
                } else if (activity.getString(R.string.facebook).equals(network)) {
                    activity.showInterstitial(media);
                } else if (activity.getString(R.string.vungle).equals(network)) {
                    activity.showVungleAd(media);
                } else {
                    activity.showStartAppVideo(media);
                }
                break;
            }
            default:
                throw new IllegalStateException("EmbedClickListener kind " + kind + " is not handled");
        }
    }

    /** Start.io rewarded video; the reward runs onRewarded. */
    private static void showRewardedVideo(Context context, Runnable onRewarded) {
        StartAppAd ad = new StartAppAd(context);
        // The listener is registered before loading so that a completed video reaches onRewarded;
        // a failed load shows a toast and never runs it.
        ad.setVideoListener(onRewarded::run);
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad loaded) {
                ad.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad failed) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
