/*
 * Signs a user in, turns banner networks on through the settings, then builds the main screen from
 * the intent the login started, and checks which banner views exist and are visible. A free and a
 * premium account are the only difference between the two tests.
 */
package com.solvevia.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.solvevia.ui.login.LoginActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AdsStart;
import support.ApiServerRule;
import support.AppStart;

/** The main screen's banners: shown to users without premium for each network the settings turn on. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenBannersTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Order matters: the settings are written after sign-in but before BaseActivity is built,
     * which is when it reads them; the final wait never succeeds and only lets 300 ms pass for the
     * banners to load.
     */
    static BaseActivity mainScreen(String email, String password) throws InterruptedException {
        AppStart.launch().finish();
        LoginActivity login = AppStart.signIn(email, password);
        // Three networks are set here; the one behind maxAdView is left out, which is why it stays
        // null below.
        AdsStart.settings(e -> e.putInt("unityads_banner", 10).putInt("appodeal_banner", 11).putInt("ironsource_banner", 11));
        Intent next = shadowOf(login).getNextStartedActivity();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        AppStart.await(() -> false, 300);
        return base;
    }

    @Test
    public void aFreeUserSeesTheBannersOfTheNetworksTurnedOn() throws Exception {
        BaseActivity base = mainScreen("demo@example.com", "demo1234");
        assertEquals(View.VISIBLE, base.binding.unityBannerViewContainer.getVisibility());
        // The unity banner is added to its container as the first child.
        assertEquals(base.unityBannerView, base.binding.unityBannerViewContainer.getChildAt(0));
        assertEquals(View.VISIBLE, base.binding.appodealBannerView.getVisibility());
        assertEquals(View.VISIBLE, base.ironSourceBannerLayout.getVisibility());
        // A network turned off shows nothing.
        assertNull(base.maxAdView);
        assertEquals(View.GONE, base.binding.maxAdView.getVisibility());
    }

    @Test
    public void aPremiumUserSeesNone() throws Exception {
        BaseActivity base = mainScreen("premium@example.com", "premium1234");
        // For a premium user the banner objects are never created, not just hidden.
        assertNull(base.unityBannerView);
        assertNull(base.ironSourceBannerLayout);
        assertEquals(View.GONE, base.binding.unityBannerViewContainer.getVisibility());
        assertEquals(View.GONE, base.binding.appodealBannerView.getVisibility());
    }
}
