/*
 * Fills an episode's comment panel when the first comment load arrives. It puts the comments into
 * the adapter's shared comments adapter, attaches that adapter to the list, toggles an empty-state
 * view, writes the count label and wires the send button. The button's CommentClickListener
 * carries this subscriber, the input, the episode id and the list, which is how later posts reach
 * the same adapter and views. Errors are swallowed, so a failed load leaves the panel as it was.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CommentClickListener;
import ads.AdPlacement;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

public class CommentsLoadSubscriber implements reactive.DetailsCaptureHolder {

    public final series.SerieEpisodesAdapter owner;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer episodeId;


    public CommentsLoadSubscriber(series.SerieEpisodesAdapter owner,
                                  RecyclerView commentList,
                                  LinearLayout emptyView,
                                  TextView countLabel,
                                  FloatingActionButton sendButton,
                                  EditText commentInput,
                                  Integer episodeId) {

        this.owner         = owner;
        this.commentList   = commentList;
        this.emptyView     = emptyView;
        this.countLabel    = countLabel;
        this.sendButton    = sendButton;
        this.commentInput  = commentInput;
        this.episodeId     = episodeId;
    }

    @Override
    public void onNext(Object object) {
        AdPlacement commentPlacement = (AdPlacement)object;
        this.owner.commentsAdapter.setComments(commentPlacement.getComments(), this.owner.context, this.owner.authManager, this.owner.repository);
        // Attached after the comments are set, so the first layout already shows them.
        this.commentList.setAdapter(this.owner.commentsAdapter);
        // Zero comments show the empty view, and one or more hide it.
        if (this.owner.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        TextView textView = this.countLabel;
        // Counted from the loaded list rather than the adapter; for example, three comments show 3
        // Comments.
        textView.setText(commentPlacement.getComments().size() + " Comments");
        this.sendButton.setOnClickListener(new CommentClickListener(this, this.commentInput, this.episodeId, this.commentList, 2));
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
