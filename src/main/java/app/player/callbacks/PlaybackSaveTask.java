/*
 * Task that writes the player's current playback record through its repository. Kind 0 inserts
 * resumeInfo via resumeDao, and any other kind inserts watchHistory via historyDao.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import repository.ApiClient;

public final class PlaybackSaveTask implements ri.a_2 {
    public final int kind;
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Fields are read when run executes, not at construction, so the saved record is
                // whatever the player holds at that moment.
                EasyPlexMainPlayer owner = player;
                repository.MediaRepository client = owner.repository;
                Resume resume = owner.resumeInfo;
                client.resumeDao.insert(resume);
                return;
            }
            // Every kind other than 0 saves the watch history.
            default: {
                EasyPlexMainPlayer owner = player;
                repository.MediaRepository client = owner.repository;
                History history = owner.watchHistory;
                client.historyDao.insert(history);
                return;
            }
        }
    }

    public PlaybackSaveTask(EasyPlexMainPlayer champ, int kind) {
        this.kind = kind;
        this.player = champ;
    }
}
