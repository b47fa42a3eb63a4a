package callbacks;

import java.util.function.Predicate;

import sources.EpisodeSource;

/**
 * Keeps the subtitle whose label is the preferred language (kind 0 movie, 1 episode lists).
 */
public final class SubtitleLanguagePredicate implements Predicate {
    public final String language;
    public final int kind;

    public SubtitleLanguagePredicate(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return language.equals(((EpisodeSource) obj).getLabel());
    }
}
