package runnables;

import com.solvevia.ui.player.activities.SubtitleHandler;

import java.util.Collections;

import app.task.TaskRunnable;
import sources.EpisodeSource;

/**
 * After an archive was unpacked, switches the player to the local subtitle file of the source's
 * type (kind 6 movie, 7 episode).
 */
public final class SubtitleApplyRunnable implements Runnable {
    public final SubtitleHandler handler;
    public final EpisodeSource source;
    public final int kind;

    public SubtitleApplyRunnable(SubtitleHandler handler, EpisodeSource source, int kind) {
        this.handler = handler;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskRunnable(handler, Collections.singletonList(source), 3).run();
    }
}
