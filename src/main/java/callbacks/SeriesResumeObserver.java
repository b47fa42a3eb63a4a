package callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;

/** Local resume row of the episode playing (keyed by the episode id). */
public class SeriesResumeObserver extends MovieResumeObserver {
    public SeriesResumeObserver(EasyPlexMainPlayer player, int kind) {
        super(player, kind);
    }

    @Override
    String key(PlayerController controller) {
        return controller.F();
    }
}
