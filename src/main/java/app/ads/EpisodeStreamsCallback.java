package app.ads;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

/**
 * Online progress source of a player episode row: the server's answer for the episode is shown
 * on the row as ProgressObserver kind 3 shows a local resume point. Errors leave the row as is.
 */
public final class EpisodeStreamsCallback implements DetailsCaptureHolder<Object> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final app.model.MediaItem2 episode;

    public EpisodeStreamsCallback(EpisodeAdapter.EpisodeViewHolder holder, app.model.MediaItem2 episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        new app.ui.ProgressObserver(holder, episode, 3).onChanged(value);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
