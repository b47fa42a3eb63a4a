package app.player.callbacks;

import repository.ApiClient;

import com.solvevia.data.local.entity.History;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/**
 * Both branches save player.watchHistory to historyStore, so kind does not change the result.
 */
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
                ApiClient apiClient = this.player.repository;
                History history = this.player.watchHistory;
                apiClient.historyStore.save(history);
            }

            default -> {
                ApiClient apiClient2 = this.player.repository;
                History history2 = this.player.watchHistory;
                apiClient2.historyStore.save(history2);
            }
        }
    }
}
