package delayed;

import com.solvevia.ui.player.activities.SubtitleHandler;

import java.util.Collections;
import java.util.List;

import app.task.TaskRunnable;
import app.tasks.PlayerEventRunnable;
import sources.EpisodeSource;

/**
 * Switches the player to the unpacked local subtitle. Kind 1: a list of OpenSubtitles tracks
 * (local 1.srt); kind 2: one anime episode source (local file of its type).
 */
public final class DelayedSubtitleRunnable implements Runnable {
    public final SubtitleHandler handler;
    public final Object value;
    public final int kind;

    public DelayedSubtitleRunnable(SubtitleHandler handler, Object value, int kind) {
        this.handler = handler;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new PlayerEventRunnable(handler, (List) value, 2).run();
        } else {
            new TaskRunnable(handler, Collections.singletonList((EpisodeSource) value), 3).run();
        }
    }
}
