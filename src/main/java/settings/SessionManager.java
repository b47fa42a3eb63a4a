package settings;

import android.content.SharedPreferences;

/** Ends a session: forgets the stored user and login token. */
public class SessionManager {
    public final SharedPreferences preferences;

    public SessionManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void clearUser() {
        preferences.edit().remove(PlayerSettings.USER_KEY).apply();
    }

    public void clearToken() {
        preferences.edit().remove(PlayerSettings.TOKEN_KEY).apply();
    }
}
