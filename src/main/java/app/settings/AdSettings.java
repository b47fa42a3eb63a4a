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

    /**
     * The stored user. Until a profile is saved (an email sign-in keeps only the token), the user's
     * premium flag is the one the sign-in answer gave; signed out, an empty user (not premium).
     */
    public AppConfig get() {
        if (!preferences.contains(USER_KEY)) {
            Integer premium = settings.PlayerSettings.read(preferences, settings.PlayerSettings.TOKEN_KEY,
                    auth.LoginToken.class).getPremium();
            return new Gson().fromJson("{\"premium\":" + (premium != null ? premium : 0) + "}", AppConfig.class);
        }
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
