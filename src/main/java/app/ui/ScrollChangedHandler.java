/*
 * Updates the series details toolbar on each scroll event of its scroll view. It reads the scroll
 * offset, derives the toolbar's background color from it, and below 256 px hides the series title;
 * at 256 px and beyond it sets the series name on the title and shows it.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

/**
 * Kind 1 (series page): the toolbar fades in over the first 256 px of scroll; past that the series
 * name shows in the app bar.
 */
public final class ScrollChangedHandler implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public ScrollChangedHandler(SerieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        // Starts from a color whose alpha byte is 0xE6 (230).
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Below 256, scrollY shifted left 24 fills the alpha byte, and the AND with the base
            // alpha gives the new alpha while RGB is kept; for example scrollY 100 (0x64) gives
            // 0xE6 & 0x64 = 0x64, and scrollY 255 gives 0xE6.
            color = color & (0xffffff | scrollY << 24);
            activity.binding.serieTitle.setVisibility(View.GONE);
        } else {
            // Past the threshold the color keeps its full 0xE6 alpha, and the name is set again on
            // every scroll event.
            activity.binding.serieTitle.setText(media.getName());
            activity.binding.serieTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
