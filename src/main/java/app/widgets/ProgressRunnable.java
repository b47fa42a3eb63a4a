package app.widgets;

import android.view.View;
import android.widget.ProgressBar;

/** Posted to a progress bar: kind 0 shows it, any other kind hides it. */
public final class ProgressRunnable implements Runnable {
    public final ProgressBar progressBar;
    public final int kind;

    public ProgressRunnable(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void run() {
        progressBar.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
