package helpers;

import model.MediaItem;

/** Episode lookups. */
public final class EpisodeHelper {
    private EpisodeHelper() {
    }

    /** The episode's id, or null for no episode. */
    public static Integer getEpisodeId(MediaItem episode) {
        return episode == null ? null : episode.getId();
    }
}
