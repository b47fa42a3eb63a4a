/*
 * Checks two ways the launcher stops. An installed package the launcher looks for brings up a
 * dialog naming it, and the splash then starts nothing. An active network with VPN transport
 * finishes the splash with a toast, but only once the vpn setting is 1.
 */
package com.solvevia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import com.solvevia.corp.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The launcher refuses to run beside a traffic capture app, or through a VPN when the settings ask. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentChecksTest {

    @Test
    public void anInstalledSnifferShowsItsDialogAndTheAppGoesNoFurther() {
        PackageInfo sniffer = new PackageInfo();
        sniffer.packageName = "com.guoshi.httpcanary";
        sniffer.applicationInfo = new ApplicationInfo();
        sniffer.applicationInfo.packageName = sniffer.packageName;
        sniffer.applicationInfo.nonLocalizedLabel = "HttpCanary";
        // Registers the package with the shadow package manager so that the launcher's
        // installed-app check finds it. The label set just above is what the dialog shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sniffer);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("HttpCanary Detected !", ((TextView) dialog.findViewById(R.id.app_sniffer_name)).getText().toString());
        // Three seconds is past the two-second delay after which the splash otherwise moves on, so
        // a null next activity shows the start was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aVpnClosesTheAppOnlyWhenTheSettingsAskForTheCheck() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Gives the active network VPN transport and nothing else.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        SplashActivity allowed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without the vpn setting, the VPN is tolerated.
        assertFalse(allowed.isFinishing());

        // commit writes synchronously, so the splash built next already reads the setting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vpn", 1).commit();
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(refused.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
    }
}
