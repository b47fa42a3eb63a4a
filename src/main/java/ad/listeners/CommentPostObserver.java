/*
 * Handles the result of posting a comment on the details screen. When a result arrives it hides
 * the soft keyboard, shows a confirmation, empties the input and asks the view model to reload the
 * comments for the media. It then attaches a fresh ObserverAdapter to the view model's comments so
 * the reloaded list reaches the RecyclerView.
 */
package ad.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import comments.CommentResult;

import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;

import utils.AppUtils;

public class CommentPostObserver implements DetailsCaptureHolder {
    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    /**
     * Parsed with Integer.parseInt when comments are reloaded, so it must hold a decimal integer;
     * anything else throws NumberFormatException inside onNext.
     */
    public final String mediaId;
    public final RecyclerView commentList;

    public CommentPostObserver(MovieDetailsActivity activity, EditText commentInput, String mediaId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentList = commentList;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        CommentResult entity = (CommentResult) o;

        // getCurrentFocus returns null when no view has focus; then there is no window token and
        // the keyboard step is skipped.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        commentInput.setText(null);
        activity.detailsViewModel.loadComments(Integer.parseInt(mediaId));
        // Each post makes a new observer of this class; only these observe comments, so the
        // earlier posts' observers are removed first.
        activity.detailsViewModel.comments.removeObservers(activity);
        activity.detailsViewModel.comments.observe(activity, new ObserverAdapter(this, commentList, 0));

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Left empty, so a failed post shows nothing and leaves the typed text in place, because only
     * onNext clears the input.
     */
    @Override
    public void onError(@NotNull Throwable error) {

    }
}
