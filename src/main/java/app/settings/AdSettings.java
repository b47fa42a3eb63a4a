package app.settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import config.AppConfig;

/** The signed-in user (premium state and profile), stored as JSON in SharedPreferences. */
public class AdSettings {
    public static final String USER_KEY = settings.PlayerSettings.USER_KEY;
    public static final String PROFILE_KEY = "auth_profile";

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

    /** Sign-out: forgets the user and the profile. */
    public void clear() {
        preferences.edit().remove(USER_KEY).remove(PROFILE_KEY).apply();
    }

    /** Keeps the account profile (name, avatar, lists) the home screen received. */
    public void updateState(app.model.SubscriptionState state) {
        preferences.edit().putString(PROFILE_KEY, new Gson().toJson(state)).apply();
    }
}
