package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.solvevia.data.local.entity.Media;

import app.listeners.AdClosedDispatcher;

/**
 * Rewarded-ad callback of the featured list (kind 2): once the reward is earned it opens the
 * item's details screen by its type, as the other networks' close callbacks do.
 */
public final class k0_2 implements OnUserEarnedRewardListener {
    public final Object host;
    public final Object type;
    public final Object media;
    public final int kind;

    public k0_2(Object host, Object type, Object media, int kind) {
        this.host = host;
        this.type = type;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        new AdClosedDispatcher((app.listeners.FeaturedAdapter.FeaturedItemHolder) host, (String) type, (Media) media).onAdClosed();
    }
}
