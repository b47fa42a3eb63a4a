package app.settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import config.AppConfig;

/** The signed-in user (premium state and profile), stored as JSON in SharedPreferences. */
public class AdSettings {
    public static final String USER_KEY = settings.PlayerSettings.USER_KEY;

    public final SharedPreferences preferences;

    public AdSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored user, or an empty one when none was saved. */
    public AppConfig get() {
        return settings.PlayerSettings.read(preferences, USER_KEY, AppConfig.class);
    }

    public AppConfig getProfile() {
        return get();
    }

    public void save(AppConfig user) {
        preferences.edit().putString(USER_KEY, new Gson().toJson(user)).apply();
    }
}
