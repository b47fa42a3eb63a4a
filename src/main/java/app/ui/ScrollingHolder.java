package app.ui;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import utils.AppUtils;

/**
 * The answer to a comment posted in an anime episode's comments dialog: the input clears and the
 * episode's comments load again into the dialog's list, scrolled to the newest
 * (ScrollingListUpdateObserver). A refused post keeps the text and shows the error.
 */
public final class ScrollingHolder implements DetailsCaptureHolder<Object> {
    /** The dialog's comments observer (its child is the episode row). */
    public final AnimeCommentsObserver parent;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView recyclerView;

    public ScrollingHolder(AnimeCommentsObserver parent, EditText input, Integer episodeId, RecyclerView recyclerView) {
        this.parent = parent;
        this.input = input;
        this.episodeId = episodeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        input.setText(null);
        AnimeEpisodesAdapter adapter = parent.child.outer;
        adapter.api.getComments(episodeId, adapter.config.getSettings().token)
                .subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread())
                .subscribe(new ScrollingListUpdateObserver(this));
    }

    @Override
    public void onError(Throwable error) {
        AppUtils.showToast(parent.child.outer.context, error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
