/*
 * An RxJava Action that saves the player's current watchHistory through the repository's
 * historyDao when run. The constructor's kind picks a switch branch, but both branches perform the
 * same save, so every kind value behaves alike.
 */
package app.player.callbacks;

import repository.MediaRepository;

import com.solvevia.data.local.entity.History;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

public final class HistorySaver implements Action {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public HistorySaver(EasyPlexMainPlayer player,int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0 -> {
                MediaRepository apiClient = this.player.repository;
                History history = this.player.watchHistory;
                // The History object is read when run executes, not at construction, so whatever
                // the player holds at that moment is what gets saved.
                apiClient.historyDao.save(history);
            }

            default -> {
                MediaRepository apiClient2 = this.player.repository;
                History history2 = this.player.watchHistory;
                apiClient2.historyDao.save(history2);
            }
        }
    }
}
