/*
 * Refreshes the comments section of the series-details screen each time the observed value
 * changes. The value is cast to AdPlacement, and its comment list is loaded into the activity's
 * shared comments adapter along with the current user's id and avatar. The adapter is then
 * attached to the list, and the empty view, count label and send button are updated from the same
 * data.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import actions.SendCommentClickListener;
import ads.AdPlacement;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String mediaId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView list, LinearLayout emptyView, TextView countLabel, FloatingActionButton sendButton, EditText commentInput, String mediaId) {
        this.activity = activity;
        this.list = list;
        this.emptyView = emptyView;
        this.countLabel = countLabel;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(Object object) {
        SerieDetailsActivity activity = this.activity;
        RecyclerView recyclerView = this.list;
        LinearLayout emptyView = this.emptyView;
        TextView textView = this.countLabel;
        ImageButton imageButton = this.sendButton;
        EditText editText = this.commentInput;
        String mediaId = this.mediaId;
        // The cast throws ClassCastException if the observed value is anything other than an
        // AdPlacement.
        AdPlacement item = (AdPlacement) object;
        activity.commentsAdapter.setItems(item.getComments(), activity, activity.userId, activity.userAvatar);
        recyclerView.setAdapter(activity.commentsAdapter);
        // The empty view follows the count the adapter reports after setItems, not the list passed
        // in.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The label uses the raw list size, so three comments gives "3 " followed by the localized
        // suffix.
        textView.setText(item.getComments().size() + " " + activity.getString(R.string.comments_size));
        // A new send listener replaces the previous one on every change, bound to this observer's
        // input field, media id and list.
        imageButton.setOnClickListener(new SendCommentClickListener(activity, editText, mediaId, recyclerView, 5));
    }
}
