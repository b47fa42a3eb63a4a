package app.settings;

import android.content.SharedPreferences;

import auth.LoginToken;

import settings.PlayerSettings;

/** The login token store (SharedPreferences, shared with PlayerSettings.getCredentials). */
public class AdConfigProvider implements managers.DetailClickListener {
    public final SharedPreferences preferences;

    public AdConfigProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored token, or an empty one when signed out. */
    public LoginToken getAuth() {
        return PlayerSettings.read(preferences, PlayerSettings.TOKEN_KEY, LoginToken.class);
    }

    public LoginToken getToken() {
        return getAuth();
    }

    public LoginToken getUserInfo() {
        return getAuth();
    }

    public LoginToken getUser() {
        return getAuth();
    }

    public LoginToken getSession() {
        return getAuth();
    }

    public void saveToken(LoginToken token) {
        preferences.edit().putString(PlayerSettings.TOKEN_KEY, new com.google.gson.Gson().toJson(token)).apply();
    }

    public void deleteToken() {
        preferences.edit().remove(PlayerSettings.TOKEN_KEY).apply();
    }

    /** Sign-out: forgets the token. */
    public void clear() {
        deleteToken();
    }

    /** Told before a premium item plays for a premium user; nothing listens for it yet. */
    public void notifyPlay() {
    }

    @Override
    public void onPlayRequested() {
        notifyPlay();
    }

    @Override
    public LoginToken get() {
        return getAuth();
    }
}
