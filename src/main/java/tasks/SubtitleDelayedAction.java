package tasks;

import java.util.List;

import app.player.callbacks.SubtitleSelectionObserver;
import subtitles.SubtitleTrack;

/** Runs after a subtitle download: switches the player to the downloaded "1.srt" of the track at index. */
public final class SubtitleDelayedAction implements Runnable {
    public final SubtitleSelectionObserver host;
    public final List items;
    public final int index;

    public SubtitleDelayedAction(SubtitleSelectionObserver host, List items, int index) {
        this.host = host;
        this.items = items;
        this.index = index;
    }

    @Override
    public void run() {
        DeferredTask.loadLocal(host.player, "1.srt", ((SubtitleTrack) items.get(index)).getName());
    }
}
