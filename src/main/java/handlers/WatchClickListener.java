package handlers;

import android.view.View;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import app.ui.ClickDispatcher;

/**
 * Resume button of the movie page (kind 4): the movie plays again through the play gate; the
 * player picks up the saved position.
 */
public final class WatchClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final int kind;

    public WatchClickListener(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ClickDispatcher(activity, activity.media, 6).onClick(view);
    }
}
