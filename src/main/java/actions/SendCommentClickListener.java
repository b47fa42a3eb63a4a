package actions;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import app.rx.android.SchedulerProvider;
import schedulers.IoScheduler;
import utils.AppUtils;

/**
 * The send button of a series' comments dialog (kind 5, CommentsObserver): posts the typed comment
 * for the series, then clears the input and loads the comments again (the dialog's observer shows
 * them). An empty input only shows a hint.
 */
public final class SendCommentClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;
    public final int kind;

    public SendCommentClickListener(SerieDetailsActivity activity, EditText input, String mediaId, RecyclerView list, int kind) {
        this.activity = activity;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String message = input.getText().toString().trim();
        if (message.isEmpty()) {
            AppUtils.showToast(activity, activity.getString(R.string.type_comment));
            return;
        }
        activity.mediaRepository.addComment(message, mediaId).subscribeOn(IoScheduler.IO)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    AppUtils.showToast(activity, activity.getString(R.string.comment_sent));
                    input.setText(null);
                    activity.viewModel.loadComments(Integer.parseInt(mediaId), activity.authManager.getAuth().getToken());
                }, error -> AppUtils.showToast(activity, error.getMessage()));
    }
}
