/*
 * Hosts a settings screen built in code. One read-only row shows whether a cast session is
 * connected. A stop row, enabled only while connected, ends the session and closes the activity.
 * The connection state is read once, when the preferences are created, so the rows do not update
 * while the screen stays open.
 */
package com.solvevia.ui.player.cast.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;

/** Cast settings: the device connection, and stop casting while connected. */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cast_settings);
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CastSettingsFragment()).commit();
        }
    }

    public static class CastSettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            Context context = getPreferenceManager().getContext();
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            // A session can exist before it is connected; only a connected one enables stop and
            // reports as connected.
            boolean connected = session != null && session.isConnected();

            Preference device = new Preference(context);
            device.setTitle(R.string.cast_device);
            device.setSummary(connected ? R.string.cast_connected : R.string.cast_not_connected);
            device.setSelectable(false);
            screen.addPreference(device);

            Preference stop = new Preference(context);
            stop.setTitle(R.string.cast_stop);
            stop.setEnabled(connected);
            stop.setOnPreferenceClickListener(p -> {
                CastContext.getSharedInstance(context).getSessionManager().endCurrentSession(true);
                // The activity closes after ending the session, since its rows would otherwise
                // keep showing the old connected state.
                requireActivity().finish();
                return true;
            });
            screen.addPreference(stop);
            setPreferenceScreen(screen);
        }
    }
}
