package adapters;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import auth.LoginToken;
import config.ConfigModel;
import settings.PlayerSettings;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;

/**
 * The signed-in user as the row listeners read it under one name: the stored user (AdSettings,
 * for the premium flag), its token, and the app's preference switches (e.g. "wifi_check").
 */
public class SessionPrefs extends AdSettings {
    public final AdConfigProvider tokens;

    public SessionPrefs(SharedPreferences preferences) {
        super(preferences);
        this.tokens = new AdConfigProvider(preferences);
    }

    public static SessionPrefs of(Context context) {
        return new SessionPrefs(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public LoginToken getUserInfo() {
        return tokens.getUserInfo();
    }

    /** The signed-in account (id, user, premium) as stored with the token. */
    public LoginToken getUser() {
        return tokens.getAuth();
    }

    public LoginToken getToken() {
        return tokens.getToken();
    }

    /** The remote settings saved in the same preferences. */
    public ConfigModel getSettings() {
        return new PlayerSettings(preferences).getSettings();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
