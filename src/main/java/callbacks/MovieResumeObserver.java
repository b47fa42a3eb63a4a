package callbacks;

import androidx.lifecycle.Observer;

import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import utils.AppUtils;

/**
 * Local resume row of the title playing: seeks to its position when it is this title's (movie: by
 * w0(), episodes: by F()) and this device's, and not at the very end; else from the start.
 */
public class MovieResumeObserver implements Observer<Resume> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieResumeObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    /** The id the resume row must carry. */
    String key(PlayerController controller) {
        return controller.w0();
    }

    @Override
    public void onChanged(Resume resume) {
        if (player.player == null) {
            return;
        }
        PlayerController controller = (PlayerController) player.getController();
        long position = 0L;
        if (resume != null && resume.getTmdb() != null && resume.getTmdb().equals(key(controller))
                && AppUtils.getDeviceId(player).equals(resume.getDeviceId()) && resume.getPosition() != null
                && resume.getPosition() > 0 && !resume.getPosition().equals(resume.getDuration())) {
            position = resume.getPosition();
        }
        player.player.seekTo(position);
    }
}
