/*
 * Handles a successful comment post for an episode: it confirms with a toast, clears the input box
 * and fetches that episode's comments again. The fetch runs on the IO scheduler and is delivered
 * on the main thread to a CommentScrollSubscriber, which refreshes the list and scrolls to its
 * end. The adapter's context, repository and settings are reached through the owner chain.
 */
package app.ads.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class CommentPostSubscriber implements reactive.DetailsCaptureHolder {

    /**
     * The load subscriber for this episode. Its own owner is the episodes adapter, so two steps up
     * reach the adapter's shared state.
     */
    public final CommentsLoadSubscriber owner;
    public final EditText commentInput;
    public final Integer episodeId;
    public final RecyclerView commentList;


    public CommentPostSubscriber(CommentsLoadSubscriber owner, EditText commentInput, Integer episodeId, RecyclerView commentList) {
        this.owner        = owner;
        this.commentInput = commentInput;
        this.episodeId    = episodeId;
        this.commentList  = commentList;
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) { }

    @Override
    public void onNext(Object object) {
        Toast.makeText(this.owner.owner.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // Cleared only here; onError is empty, so a failed post keeps the typed text.
        this.commentInput.setText("");
        // Reload the comments and scroll to the newest one
        this.owner.owner.repository.getComments(this.episodeId, this.owner.owner.settingsManager.getSettings().apiKey).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new CommentScrollSubscriber(this));
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
}
