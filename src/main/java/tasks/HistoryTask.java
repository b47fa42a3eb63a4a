/*
 * When run, inserts the player's current watch history row through the repository's history DAO,
 * and does nothing when the player has no row.
 */
package tasks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Background work: stores the player's watch history row (series progress). */
public final class HistoryTask implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public HistoryTask(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (player.watchHistory != null) {
            player.repository.historyDao.insert(player.watchHistory);
        }
    }
}
