package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.solvevia.corp.R;

/**
 * The download manager's battery settings: stop when the battery is low, at a custom level. The
 * custom level's dialog answers through n_2 kind 6; declining it switches the custom level off.
 */
public class BatterySettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat control = new SwitchPreferenceCompat(requireContext());
        control.setKey(getString(R.string.pref_key_battery_control));
        control.setTitle(R.string.dm_pref_battery_control);
        screen.addPreference(control);
        SwitchPreferenceCompat custom = new SwitchPreferenceCompat(requireContext());
        custom.setKey(getString(R.string.pref_key_custom_battery_control));
        custom.setTitle(R.string.dm_pref_custom_battery_control);
        screen.addPreference(custom);
        setPreferenceScreen(screen);
    }

    /** The custom battery level dialog was declined: the custom level is switched off. */
    public void onCustomBatteryDialogDeclined() {
        String key = getString(R.string.pref_key_custom_battery_control);
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean(key, false).apply();
        SwitchPreferenceCompat custom = findPreference(key);
        if (custom != null) {
            custom.setChecked(false);
        }
    }
}
