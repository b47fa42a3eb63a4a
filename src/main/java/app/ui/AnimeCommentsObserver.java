/*
 * Receives one loaded comment batch, as an AdPlacement, and wires the dialog from it. The
 * adapter's single CommentList is refilled and attached to the dialog's list, and the empty view
 * and count label follow the new size. The send button is then rebound to post a trimmed comment
 * for this episode through the adapter's repository. The post's result goes to ScrollingHolder
 * together with this observer, the input and the list.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ads.AdPlacement;
import app.rx.android.SchedulerProvider;
import schedulers.IoScheduler;

/**
 * An anime episode's comments dialog (EpisodeMenuListener): shows the loaded comments, the empty
 * view and the count, and the send button posts the typed comment (ScrollingHolder reloads the list).
 */
public final class AnimeCommentsObserver implements reactive.DetailsCaptureHolder {
    /**
     * The row whose adapter supplies the shared comment list, context, auth manager and repository
     * used below.
     */
    public final AnimeEpisodesAdapter.DetailsViewHolder owner;
    /** The same episode row (ScrollingHolder reads it so). */
    public final AnimeEpisodesAdapter.DetailsViewHolder child;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer episodeId;

    public AnimeCommentsObserver(AnimeEpisodesAdapter.DetailsViewHolder owner, RecyclerView commentList, LinearLayout emptyView,
                                 TextView countLabel, FloatingActionButton sendButton, EditText commentInput, Integer episodeId) {
        this.owner = owner;
        this.child = owner;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countLabel = countLabel;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        // Kept as given and turned into text only when a comment is posted.
        this.episodeId = episodeId;
    }

    @Override
    public void onNext(Object object) {
        AnimeEpisodesAdapter adapter = owner.adapter;
        AdPlacement placement = (AdPlacement) object;
        // The adapter's one CommentList is reused by every dialog, so this batch replaces whatever
        // an earlier dialog showed.
        adapter.commentList.setComments(placement.getComments(), adapter.context, adapter.authManager, adapter.repository);
        commentList.setAdapter(adapter.commentList);
        // Follows the adapter's count after the refill: 0 items shows the empty view, and any
        // other count hides it.
        emptyView.setVisibility(adapter.commentList.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Counted from the raw list, so 3 comments give "3 Comments".
        countLabel.setText(placement.getComments().size() + " Comments");
        // Rebound on each batch; setOnClickListener replaces the earlier handler instead of adding
        // another.
        sendButton.setOnClickListener(v -> {
            // A null text counts as empty and whitespace is trimmed, so "  hi " posts "hi" and "
            // " posts nothing.
            String message = commentInput.getText() == null ? "" : commentInput.getText().toString().trim();
            if (message.isEmpty()) {
                return;
            }
            // The request runs on the IO scheduler and is observed on the main thread, because
            // ScrollingHolder is handed the input and list views.
            adapter.api.addEpisodeComment(message, String.valueOf(episodeId))
                    .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread())
                    .subscribe(new ScrollingHolder(this, commentInput, episodeId, commentList));
        });
    }

    @Override
    public void onSubscribe(disposables.Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        // The dialog stays open with its earlier content; only a short toast reports the failure.
        Toast.makeText(commentList.getContext(), "Could not load comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
