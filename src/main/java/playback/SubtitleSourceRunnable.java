/*
 * Replays through a TaskRunnable built from the handler, a one-element list and the constant 4. It
 * runs at once on the calling thread.
 */
package playback;

import com.solvevia.ui.player.activities.SubtitleHandler;

import java.util.Collections;

import app.task.TaskRunnable;
import sources.EpisodeSource;

/**
 * Plays the current episode again with a plain (not zipped) subtitle source (kind 3).
 */
public final class SubtitleSourceRunnable implements Runnable {
    public final SubtitleHandler handler;
    public final EpisodeSource source;
    public final int kind;

    public SubtitleSourceRunnable(SubtitleHandler handler, EpisodeSource source, int kind) {
        this.handler = handler;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Collections.singletonList is immutable; the source is the only entry TaskRunnable
        // receives.
        new TaskRunnable(handler, Collections.singletonList(source), 4).run();
    }
}
