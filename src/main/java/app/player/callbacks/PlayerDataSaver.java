/*
 * An RxJava Action that writes one piece of player state through the player's repository when run.
 * Kind 0 saves resumeInfo to resumeStore, and any other kind saves watchHistory to historyStore.
 * Both values are read from the player when run executes, so the saved object is whatever the
 * player holds at that moment.
 */
package app.player.callbacks;

import repository.MediaRepository;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

public final class PlayerDataSaver implements Action {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerDataSaver(EasyPlexMainPlayer player,int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (kind){

            case 0 -> {
                MediaRepository apiClient = this.player.repository;
                Resume resume = this.player.resumeInfo;
                apiClient.resumeStore.save(resume);
            }

            default -> {
                MediaRepository apiClient = this.player.repository;
                History history = this.player.watchHistory;
                apiClient.historyStore.save(history);
            }
        }
    }
}
