package app.browse;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a page (kind 2: the movie page): leaves the screen.
 */
public final class BrowseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BrowseClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
