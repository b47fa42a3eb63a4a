package com.solvevia.ui.downloadmanager.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.applovin.exoplayer2.a.l0_2;
import com.solvevia.EasyPlexApp;
import downloadsettings.SettingsListener;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import preferences.ContextPreferenceStore;

/**
 * Download settings (network, battery, CPU, pieces). A change of a network or battery setting
 * queues the rescheduling of the unfinished downloads.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.dm_pref_downloads, rootKey);
        Preference saveIn = findPreference(ContextPreferenceStore.KEY_DOWNLOAD_DIR);
        ContextPreferenceStore store = new ContextPreferenceStore(requireContext());
        if (saveIn != null) {
            saveIn.setSummary(store.getDownloadDir());
            saveIn.setOnPreferenceClickListener(preference -> {
                FileManagerDialog.newInstance(store.getDownloadDir()).show(getChildFragmentManager(), FileManagerDialog.REQUEST_KEY);
                return true;
            });
            getChildFragmentManager().setFragmentResultListener(FileManagerDialog.REQUEST_KEY, this, (key, result) -> {
                String uri = result.getString(FileManagerDialog.KEY_URI);
                store.preferences.edit().putString(ContextPreferenceStore.KEY_DOWNLOAD_DIR, uri).apply();
                saveIn.setSummary(uri);
            });
        }
    }

    /** Shows the preference with this key. */
    public void openPreference(String key) {
        if (key != null) {
            scrollToPreference(key);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // l0_2 kind 3 sorts the key: a network or battery rule queues the rescheduling of the
        // unfinished downloads (RescheduleAllWorker).
        if (key != null) {
            new l0_2(settingsListener, 3).accept(key);
        }
    }

    /** Told by l0_2 kind 3; nothing more to do here: the rescheduled downloads read the rules when they start. */
    public final SettingsListener settingsListener = new SettingsListener(EasyPlexApp.appContext) {
        @Override
        public void onNetworkSettingsChanged() {
        }

        @Override
        public void onBatterySettingsChanged() {
        }

        @Override
        public void onRescheduleRequested() {
        }
    };
}
