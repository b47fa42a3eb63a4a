/*
 * Fades the toolbar background in as the fragment's scroll view scrolls, recomputing the color on
 * each scroll change.
 */
package app.ui.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

/**
 * It scroll to change alpha color smoothly
 */
public final class ScrollAlphaListener implements ViewTreeObserver.OnScrollChangedListener {

    public final HomeFragment fragment;

    public ScrollAlphaListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = fragment.binding.scrollView.getScrollY();
        // Below 256, the alpha is 0xE6 AND scrollY while RGB 070707 is kept: 0 gives a transparent
        // bar and 100 gives alpha 0x64. From 256 up, the full 0xE6 alpha applies.
        int baseColor = Color.parseColor("#E6070707");
        int fragmentAlpha;
        if (scrollY < 0x100) {
            int alphaValue = (scrollY << 24) | 0x00FFFFFF;
            fragmentAlpha = baseColor & alphaValue;
        } else {
            fragmentAlpha = baseColor;
        }
        fragment.binding.toolbarLayout.toolbar.setBackgroundColor(fragmentAlpha);
    }
}
