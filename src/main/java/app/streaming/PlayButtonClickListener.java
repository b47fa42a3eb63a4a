package app.streaming;

import android.view.View;

import com.solvevia.data.local.entity.Stream;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import app.util.ErrorDialogs;

/**
 * Play button of a channel page (kind 3, set by the options button, AdDialogClickListener): plays
 * the channel shown (title, id) through the page's access checks; another channel's id (the page
 * moved on) plays nothing.
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String title;
    public final String id;
    public final int kind;

    public PlayButtonClickListener(StreamingetailsActivity activity, String title, String id, int kind) {
        this.activity = activity;
        this.title = title;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Stream stream = activity.stream;
        if (stream == null || id == null || !id.equals(stream.getId())) {
            ErrorDialogs.showNoStreamAvailable(activity);
            return;
        }
        activity.handleMediaClick(stream);
    }
}
