// Stand-in for Start.io (StartApp): settings of automatic interstitials, which the stand-in never shows.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        return this;
    }
}
