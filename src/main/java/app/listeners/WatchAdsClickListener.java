package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;

import utils.AppUtils;

/**
 * "Watch ads to play" button of a subscribe sheet. Kind 1: a latest episode (EpisodeClickListener2):
 * the AppLovin rewarded video plays it once completed (LatestEpisodeRewardListener); with another
 * ad network nothing is shown for this row yet, so only the not-ready message appears.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(Object owner, Object item, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("WatchAdsClickListener kind " + kind);
        }
        EpisodeAdapter2.LatestEpisodeHolder holder = (EpisodeAdapter2.LatestEpisodeHolder) owner;
        EpisodeAdapter2 adapter = holder.owner;
        String network = adapter.settingsManager.getSettings().getDefaultAdNetwork();
        if (adapter.context.getString(R.string.applovin).equals(network)) {
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardUnitId(), (Activity) adapter.context);
            adapter.maxRewardedAd.setListener(new LatestEpisodeRewardListener(holder, (LatestEpisodes) item, position));
            adapter.maxRewardedAd.loadAd();
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
        } else {
            AppUtils.showMessage(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
        }
        dialog.dismiss();
    }
}
