/*
 * Builds the in-app browser's settings screen from an XML resource and wires two preferences: a
 * tap on the delete-cookies entry clears the cookies and confirms with a snackbar, and a change to
 * the hide-menu-icon switch makes the activity rebuild its options menu.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.snackbar.Snackbar;
import com.solvevia.corp.R;

import browser.BrowserUtils;

/** The in-app browser's settings: the menu icon, and deleting the cookies. */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {
    public static final String KEY_DELETE_COOKIES = "pref_key_browser_delete_cookies";

    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept so the cookie snackbar has an anchor; clicks only happen after this has
        // run.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.dm_pref_browser, rootKey);
        Preference deleteCookies = findPreference(KEY_DELETE_COOKIES);
        if (deleteCookies != null) {
            deleteCookies.setOnPreferenceClickListener(preference -> {
                BrowserUtils.clearCookies();
                Snackbar.make(rootView, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
                // True marks the click as handled.
                return true;
            });
        }
        // This key comes from a string resource, not a constant.
        Preference hideIcon = findPreference(getString(R.string.pref_key_browser_hide_menu_icon));
        if (hideIcon != null) {
            hideIcon.setOnPreferenceChangeListener((preference, value) -> {
                // The activity's menu is rebuilt, so the icon's visibility follows the switch.
                requireActivity().invalidateOptionsMenu();
                // Returning true lets the new value be saved.
                return true;
            });
        }
    }
}
