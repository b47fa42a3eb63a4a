/*
 * Builds the browser's privacy screen in code, not from XML. onCreatePreferences makes a screen
 * with a single clear-cache entry whose clicks go to m0_2, and onCreateView keeps the fragment's
 * root view in coordinatorLayout.
 */
package browsersettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.applovin.exoplayer2.a.m0_2;
import com.solvevia.corp.R;

/** The in-app browser's privacy settings: "clear cache" empties the web storage (m0_2). */
public class PrivacyFragment extends PreferenceFragmentCompat {
    /**
     * Set as the key of the clear-cache entry below, so the preference can be found by this key.
     */
    public static final String KEY_CLEAR_CACHE = "pref_key_browser_clear_cache";

    /** Where the confirmation snackbar shows. */
    public View coordinatorLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call builds the preference list's view; coordinatorLayout stays null until
        // this has run.
        coordinatorLayout = super.onCreateView(inflater, container, savedInstanceState);
        return coordinatorLayout;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference clearCache = new Preference(requireContext());
        clearCache.setKey(KEY_CLEAR_CACHE);
        clearCache.setTitle(R.string.settings_clear_cache);
        // The listener is given this fragment and the number 0.
        clearCache.setOnPreferenceClickListener(new m0_2(this, 0));
        screen.addPreference(clearCache);
        setPreferenceScreen(screen);
    }
}
