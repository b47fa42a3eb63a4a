package callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;

/** Local resume row of the anime episode playing (keyed by the episode id). */
public class AnimeResumeObserver extends MovieResumeObserver {
    public AnimeResumeObserver(EasyPlexMainPlayer player, int kind) {
        super(player, kind);
    }

    @Override
    String key(PlayerController controller) {
        return controller.F();
    }
}
