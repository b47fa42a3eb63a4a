/*
 * Updates the anime details toolbar whenever its scroll container scrolls. Each event reads the
 * scroll offset, derives the toolbar's background color and, below 256 px, hides the title; from
 * 256 px on the anime's name is written into the title, which is then shown.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;

/**
 * Kind 0 (anime page): the toolbar fades in over the first 256 px of scroll; past that the anime's
 * title shows in the app bar.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final int kind;

    public ScrollChangedListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollContainer.getScrollY();
        // The base color carries alpha 0xE6, which is the largest alpha the toolbar reaches.
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // The offset below 256 fits the alpha byte when shifted 24 bits, then is ANDed with
            // the base alpha; for scrollY 192 (0xC0), alpha becomes 0xE6 & 0xC0 = 0xC0, with RGB
            // left unchanged.
            color = color & (0xffffff | scrollY << 24);
            activity.binding.titleText.setVisibility(View.GONE);
        } else {
            // Beyond the threshold the color stays at its full alpha, and the title text is set
            // again on each scroll event.
            activity.binding.titleText.setText(media.getName());
            activity.binding.titleText.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
