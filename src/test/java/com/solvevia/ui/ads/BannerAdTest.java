/*
 * Signs in a free or premium account through AdsStart, writes ad settings, opens a title's page
 * against the class-wide ApiServerRule and then reads the page's binding and ad fields. bannersOn
 * writes the values under which the first test sees banners: 10 for the Unity Ads key, 1 for the
 * ironSource key and 11 for the AppLovin key, plus the MAX unit ids. The second test shows that
 * writing 1 where 10 or 11 is used loads nothing. For the interstitial, readiness tells shown from
 * not shown: a shown ad is no longer ready.
 */
package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AdsStart;
import support.ApiServerRule;

/**
 * A title's page shows the banners and the native ad the settings turn on (each network's
 * own value) to free users, and the MAX interstitial; premium users get the ad area hidden
 * and nothing loaded. The page closes at open (licence flag never set); the ads are set up behind
 * that check.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    /**
     * A ClassRule, so one API server is started for the whole class and is shared by every test in
     * it.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static void bannersOn(SharedPreferences.Editor e) {
        // Each banner key takes its own network's value rather than a common "on" value; compare
        // the values of 1 that the second test writes to the same keys.
        e.putInt("unityads_banner", 10).putInt("ironsource_banner", 1)
                .putInt("applovin_banner", 11).putString("applovin_banner_unitid", "max-banner")
                .putString("applovin_native_unitid", "max-native");
    }

    @Test
    public void aFreeUserSeesTheBannersAndTheNativeAdTheSettingsTurnOn() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(BannerAdTest::bannersOn);
        MovieDetailsActivity page = AdsStart.openMovie(1);
        // The ad checks below run even though the page is already finishing.
        assertTrue(page.isFinishing());

        assertEquals(View.VISIBLE, page.binding.adsLayout.getVisibility());
        // One child per container shows each banner view is added exactly once.
        assertEquals(1, page.binding.unityBannerContainer.getChildCount());
        assertEquals(View.VISIBLE, page.binding.unityBannerViewContainer.getVisibility());
        assertEquals(1, page.binding.ironSourceBannerContainer.getChildCount());
        assertEquals(View.VISIBLE, page.ironSourceBanner.getVisibility());
        assertEquals(1, page.binding.maxAdViewContainer.getChildCount());
        // The native ad is rendered into maxNativeAds as a MaxNativeAdView, and the page keeps a
        // reference to it in nativeAd.
        assertEquals(1, page.binding.maxNativeAds.getChildCount());
        assertTrue(page.binding.maxNativeAds.getChildAt(0) instanceof MaxNativeAdView);
        assertNotNull(page.nativeAd);
        // The Meta banner is off in the settings: its container is hidden.
        assertEquals(View.GONE, page.binding.facebookBannerContainer.getVisibility());
    }

    @Test
    public void aValueOtherThanTheNetworksOwnLoadsNothing() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("unityads_banner", 1).putInt("applovin_banner", 1)
                .putString("applovin_native_unitid", "max-native"));
        MovieDetailsActivity page = AdsStart.openMovie(2);
        // The native unit id is set here yet nothing loads, unlike the first test, where
        // applovin_banner is 11.
        assertEquals(0, page.binding.unityBannerContainer.getChildCount());
        assertEquals(0, page.binding.maxNativeAds.getChildCount());
        assertNull(page.nativeAd);
    }

    @Test
    public void theMaxInterstitialShowsWhenTheSettingsTurnItOn() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("applovin_interstitial", 1).putInt("applovin_interstitial_show", 1)
                .putString("applovin_interstitial_unitid", "max-inter").putString("ad_unit_id_interstitial", "admob-inter"));
        MovieDetailsActivity page = AdsStart.openMovie(1);
        assertNotNull(page.interstitialAd);
        // Shown: no longer ready.
        assertFalse(page.interstitialAd.isReady());

        // With applovin_interstitial at 0 the page still creates and loads the ad but does not
        // show it, so it stays ready.
        AdsStart.settings(e -> e.putInt("applovin_interstitial", 0));
        MovieDetailsActivity off = AdsStart.openMovie(2);
        assertTrue(off.interstitialAd.isReady());
    }

    @Test
    public void aPremiumUserSeesNoAds() throws Exception {
        AdsStart.signedIn("premium@example.com", "premium1234");
        // All banners plus the Meta banner are switched on, so everything a free user could see is
        // requested, and the premium account still gets none of it.
        AdsStart.settings(e -> bannersOn(e.putInt("ad_face_audience_banner", 1)));
        MovieDetailsActivity page = AdsStart.openMovie(1);

        assertEquals(View.GONE, page.binding.adsLayout.getVisibility());
        assertEquals(View.GONE, page.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, page.binding.facebookBannerContainer.getVisibility());
        assertEquals(0, page.binding.unityBannerContainer.getChildCount());
        assertEquals(0, page.binding.ironSourceBannerContainer.getChildCount());
        assertEquals(0, page.binding.maxNativeAds.getChildCount());
        assertNull(page.nativeAd);
        assertNull(page.interstitialAd);
        // No rewarded ad is created for a premium account either.
        assertNull(page.rewardedAd);
    }
}
