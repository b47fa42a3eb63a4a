/*
 * Builds a one-entry preference screen for the folder setting and shows the saved folder URI as
 * its summary. It also receives the folder chooser's result. The result callback needs
 * pendingPrefKey to be set before the chooser returns. It then saves the picked tree URI under
 * that key, updates that preference's summary and clears the key.
 */
package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.applovin.exoplayer2.a.d0_2;
import com.solvevia.corp.R;

/**
 * The download manager's storage settings: the folder finished downloads are moved to. Its
 * preference (d0_2) stores the key in pendingPrefKey and opens the folder chooser; the chosen
 * folder is saved under that key.
 */
public class StorageSettingsFragment extends PreferenceFragmentCompat {
    public String pendingPrefKey;

    /**
     * registerForActivityResult must be called before the fragment is created, which a field
     * initializer guarantees; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher<Uri> dirChooser =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onDirChosen);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        String key = getString(R.string.pref_key_move_after_download_in);
        String current = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, null);
        Preference moveIn = new Preference(requireContext());
        moveIn.setKey(key);
        moveIn.setTitle(R.string.pref_move_after_download_in_title);
        moveIn.setSummary(current);
        // When nothing has been saved yet, the listener gets a null URI instead of
        // Uri.parse(null), which would throw.
        moveIn.setOnPreferenceClickListener(new d0_2(this, current == null ? null : Uri.parse(current), 0));
        screen.addPreference(moveIn);
        setPreferenceScreen(screen);
    }

    private void onDirChosen(Uri uri) {
        // A cancelled chooser delivers a null uri, and a null pendingPrefKey means no preference
        // asked for a folder, so nothing is stored in either case.
        if (uri == null || pendingPrefKey == null) {
            return;
        }
        // Persisting the read and write grant keeps the saved tree URI usable after the app
        // restarts.
        requireContext().getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString(pendingPrefKey, uri.toString()).apply();
        Preference preference = findPreference(pendingPrefKey);
        if (preference != null) {
            preference.setSummary(uri.toString());
        }
        // Clearing the key makes any later stray result fail the check above.
        pendingPrefKey = null;
    }
}
