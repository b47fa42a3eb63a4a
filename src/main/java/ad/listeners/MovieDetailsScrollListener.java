/*
 * Scroll listener for the details screen. Over the first 256 pixels of scroll it varies the
 * toolbar background's alpha with the offset and keeps the title hidden. From 256 on it shows the
 * media title over the full colour.
 */
package ad.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final MovieDetailsActivity activity;
    private final Media media;

    public MovieDetailsScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity activity = this.activity;
        Media movie = this.media;
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Fade the toolbar background in with the scroll offset
            color = color & (0xffffff | scrollY << 24);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(movie.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }

        activity.binding.toolbar.setBackgroundColor(color);
    }
}
