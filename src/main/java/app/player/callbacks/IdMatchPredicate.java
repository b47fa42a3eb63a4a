/*
 * Matches an element whose EpisodeSource id equals the stored id; any other element type fails the
 * cast with ClassCastException.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import sources.EpisodeSource;

public final class IdMatchPredicate implements Predicate {
    public final String id;

    public IdMatchPredicate(String id) {
        this.id = id;
    }

    @Override
    public final boolean test(Object obj) {
        String id = this.id;
        return ((EpisodeSource) obj).getId().equals(id);
    }
}
