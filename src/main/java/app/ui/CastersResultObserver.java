/*
 * Observer that pushes each comments result into the activity's shared comment list adapter,
 * attaches that adapter to the given view, and updates the empty view and the count label from the
 * adapter's item count. On every emission it also replaces the send button's click handler. That
 * handler trims the input, posts it through the activity's media repository for mediaId and, on
 * success, clears the input and asks the adapter to reload.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import ads.AdPlacement;
import app.rx.android.SchedulerProvider;
import schedulers.IoScheduler;

/**
 * Comments of an anime in its comments dialog: fills the list, the empty view and the count, and
 * wires the send button (posts the typed comment, then the list reloads).
 */
public final class CastersResultObserver implements Observer<AdPlacement> {
    public final AnimeDetailsActivity host;
    /** The same screen (SwitchChangeObserver 0 reads it so). */
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String mediaId;

    public CastersResultObserver(AnimeDetailsActivity host, RecyclerView commentList, LinearLayout emptyView,
            TextView countLabel, FloatingActionButton sendButton, EditText commentInput, String mediaId) {
        this.host = host;
        this.activity = host;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countLabel = countLabel;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
    }

    @Override
    public void onChanged(AdPlacement placement) {
        // A null result leaves the list, the labels and the send handler as they were.
        if (placement == null) {
            return;
        }
        host.commentList.setComments(placement.getComments(), host, host.authManager, host.mediaRepository);
        // The adapter is compared by reference, so later emissions do not set the same adapter
        // again.
        if (commentList.getAdapter() != host.commentList) {
            commentList.setAdapter(host.commentList);
        }
        // Both views read the adapter after setComments; for example, zero comments shows the
        // empty view and the label "0 Comments".
        emptyView.setVisibility(host.commentList.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        countLabel.setText(host.commentList.getItemCount() + " Comments");
        sendButton.setOnClickListener(v -> {
            String message = commentInput.getText().toString().trim();
            // Input made only of whitespace trims to empty and sends nothing.
            if (message.isEmpty()) {
                return;
            }
            host.mediaRepository.addComment(message, mediaId).subscribeOn(IoScheduler.IO)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(result -> {
                        commentInput.setText("");
                        host.commentList.reload();
                    }, error -> Toast.makeText(host, "Comment could not be posted", Toast.LENGTH_SHORT).show());
        });
    }
}
