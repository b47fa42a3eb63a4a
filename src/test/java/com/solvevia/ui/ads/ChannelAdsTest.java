package com.solvevia.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.facebook.ads.AdView;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AdsStart;
import support.ApiServerRule;

/**
 * On a live channel's page: a free user gets the Meta banner the settings turn on; a premium
 * user (premium in the sign-in answer) gets the ad area hidden. The page closes at open (licence flag
 * never set); its ads are set up behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void aFreeUserGetsTheBannerAPremiumUserNoAds() throws Exception {
        AdsStart.signedIn("demo@example.com", "demo1234");
        AdsStart.settings(e -> e.putInt("ad_face_audience_banner", 1).putInt("favoriteonline", 0));
        StreamingetailsActivity free = AdsStart.openChannel(31);
        assertTrue(free.isFinishing());
        assertEquals(View.VISIBLE, free.binding.adsLayout.getVisibility());
        assertEquals(1, free.binding.facebookBannerContainer.getChildCount());
        assertTrue(free.binding.facebookBannerContainer.getChildAt(0) instanceof AdView);

        AdsStart.signedIn("premium@example.com", "premium1234");
        AdsStart.settings(e -> e.putInt("ad_face_audience_banner", 1).putInt("favoriteonline", 0));
        StreamingetailsActivity premium = AdsStart.openChannel(32);
        assertEquals(View.GONE, premium.binding.adsLayout.getVisibility());
        assertEquals(View.GONE, premium.binding.facebookBannerContainer.getVisibility());
        assertEquals(0, premium.binding.facebookBannerContainer.getChildCount());
    }
}
