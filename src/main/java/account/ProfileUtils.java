package account;

import app.settings.AdSettings;

import auth.LoginToken;

import settings.PlayerSettings;

/** The signed-in user's id (resume points are kept per user), and string joining. */
public final class ProfileUtils {
    private ProfileUtils() {
    }

    /** The id of the signed-in user, 0 when signed out. */
    public static int getUserId(AdSettings userStore) {
        String id = PlayerSettings.read(userStore.preferences, PlayerSettings.TOKEN_KEY, LoginToken.class).getId();
        try {
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** An episode title: prefix + season + marker + episode number + separator + name (e.g. "S01E3 : name"). */
    public static String buildEpisodeLabel(StringBuilder prefix, Object season, String marker, app.model.MediaItem2 episode, String separator) {
        return prefix.append(season).append(marker).append(episode.getEpisodeNumber()).append(separator).append(episode.getName()).toString();
    }
}
