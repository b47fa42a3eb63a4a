package app.settings;

import android.content.SharedPreferences;

import settings.PlayerSettings;

/** The app settings under the name some screens give them. */
public class SettingsManager extends PlayerSettings {
    public SettingsManager(SharedPreferences preferences) {
        super(preferences);
    }
}
