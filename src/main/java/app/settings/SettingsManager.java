package app.settings;

import android.content.SharedPreferences;

import settings.PlayerSettings;

/** The app settings under the name some screens give them. */
public class SettingsManager extends PlayerSettings {
    public SettingsManager(SharedPreferences preferences) {
        super(preferences);
    }

    /** Sign-out: forgets the saved config (the sign-in keys "auth_*" belong to the session managers). */
    public void clear() {
        SharedPreferences.Editor edit = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!key.startsWith("auth_")) {
                edit.remove(key);
            }
        }
        edit.apply();
    }
}
