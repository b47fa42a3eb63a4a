package ui;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Background work: stores the player's watch history row (the episode just started). */
public final class HistoryInsertAction implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public HistoryInsertAction(EasyPlexMainPlayer player, int kind) {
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
