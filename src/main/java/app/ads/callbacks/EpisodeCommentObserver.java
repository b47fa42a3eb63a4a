/*
 * Handles a successful comment post on a series episode row. onNext hides the soft keyboard when
 * some view in the input's window has focus, shows a sent message and empties the input. It then
 * requests the episode's comments again, and a CommentsSubscriber puts them into the row adapter's
 * list. The helper's owner supplies the context, repository and token; subscribe and complete do
 * nothing.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import utils.AppUtils;

/**
 * A posted episode comment: hides the keyboard, confirms, clears the input and reloads the
 * episode's comments into the shared list (as the comments toggle does).
 */
public class EpisodeCommentObserver implements DetailsCaptureHolder<Object> {
    public final CommentsLoadSubscriber helper;
    public final EditText commentInput;
    public final Integer episodeId;
    public final RecyclerView commentList;

    public EpisodeCommentObserver(CommentsLoadSubscriber helper, EditText commentInput, Integer episodeId, RecyclerView commentList) {
        this.helper = helper;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentList = commentList;
    }

    @Override
    public void onNext(Object value) {
        series.SerieEpisodesAdapter owner = helper.owner;
        // Focus is looked up from the input's root view, so the keyboard is hidden for whichever
        // view holds it. With nothing focused there is no window token, and the step is skipped.
        View focus = commentInput.getRootView().findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        AppUtils.showMessage(owner.context, owner.context.getString(R.string.comment_sent));
        commentInput.setText(null);
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the subscriber may touch views.
        owner.mediaRepository.getComments(episodeId, owner.tokenManager.getToken().token)
                .subscribeOn(schedulers.IoScheduler.IO)
                .observeOn(app.rx.android.SchedulerProvider.mainThread())
                .subscribe(new CommentsSubscriber(owner));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /** A failed post leaves the typed text in place. */
    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
