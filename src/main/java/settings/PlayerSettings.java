package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Map;

import auth.LoginToken;

import config.ConfigModel;

/**
 * The app settings kept in SharedPreferences. The remote config is saved key by key through
 * {@link #editor} (under its JSON names) and read back whole as a ConfigModel.
 */
public class PlayerSettings {
    /** Key of the login token, stored as JSON. */
    public static final String TOKEN_KEY = "auth_token";
    /** Key of the signed-in user, stored as JSON. */
    public static final String USER_KEY = "auth_user";

    static final Gson GSON = new Gson();

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private ConfigModel cached;
    /** Drops the read config when a setting changes (held here: preferences keep listeners weakly). */
    private final SharedPreferences.OnSharedPreferenceChangeListener invalidate = (changed, key) -> clearCache();

    public PlayerSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
        preferences.registerOnSharedPreferenceChangeListener(invalidate);
    }

    synchronized void clearCache() {
        cached = null;
    }

    /** The saved config with the signed-in user's token; values never saved keep their defaults. Read again after any change. */
    public synchronized ConfigModel getSettings() {
        if (cached == null) {
            cached = readConfig();
            cached.token = getCredentials().getAccessToken();
        }
        return cached;
    }

    ConfigModel readConfig() {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Number) {
                json.addProperty(entry.getKey(), (Number) value);
            } else if (value instanceof Boolean) {
                json.addProperty(entry.getKey(), (Boolean) value);
            } else if (value instanceof String && !entry.getKey().startsWith("auth_")) {
                json.addProperty(entry.getKey(), (String) value);
            }
        }
        try {
            ConfigModel config = GSON.fromJson(json, ConfigModel.class);
            return config != null ? config : new ConfigModel();
        } catch (JsonParseException e) {
            // Some key holds a value of another type than the config's field: skip such keys.
            JsonObject readable = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonObject single = new JsonObject();
                single.add(entry.getKey(), entry.getValue());
                try {
                    GSON.fromJson(single, ConfigModel.class);
                    readable.add(entry.getKey(), entry.getValue());
                } catch (JsonParseException skipped) {
                    // not this field's type
                }
            }
            return GSON.fromJson(readable, ConfigModel.class);
        }
    }

    public ConfigModel getConfig() {
        return getSettings();
    }

    public ConfigModel get() {
        return getSettings();
    }

    public ConfigModel getPreferences() {
        return getSettings();
    }

    /** The stored login token, or an empty one (null fields) when signed out. */
    public LoginToken getCredentials() {
        return read(preferences, TOKEN_KEY, LoginToken.class);
    }

    /** The JSON object stored under key, or an empty one. */
    public static <T> T read(SharedPreferences preferences, String key, Class<T> type) {
        T value = GSON.fromJson(preferences.getString(key, "{}"), type);
        return value != null ? value : GSON.fromJson("{}", type);
    }
}
