/*
 * Feeds the web view's vertical drags to a nested-scrolling parent, so the parent can take its
 * share before the page scrolls. onTouchEvent turns each ACTION_MOVE into a pre-scroll offer and
 * then a scroll report. Every NestedScrollingChild method here forwards to one
 * NestedScrollingChildHelper, which holds the nesting state. A gesture starts the nested scroll on
 * ACTION_DOWN and stops it on ACTION_UP or ACTION_CANCEL. Each event still reaches WebView's own
 * touch handling.
 */
package com.solvevia.ui.downloadmanager.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/** A web view that passes its vertical scrolls to a scrolling parent (collapsing toolbars). */
public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Holds the parent link and the enabled flag that every overridden nested-scrolling method
     * below reads or changes.
     */
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);
    /**
     * Reused on every move instead of allocating a new array per event; the helper fills index 1
     * with the vertical pixels the parent took.
     */
    private final int[] consumed = new int[2];
    /**
     * Filled by the helper with how far this view moved in its window while the parent scrolled;
     * index 1 is the vertical shift.
     */
    private final int[] offset = new int[2];
    /**
     * The y of the previous event, corrected for the view's own shift, so each move measures only
     * the finger's travel.
     */
    private int lastY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper refuses startNestedScroll while nesting is disabled, so without this call no
        // drag would ever reach a parent.
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: with lastY 500 and y 470, dy is 30, a request
                // to scroll the content down by 30.
                int dy = lastY - y;
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    // Only what the parent left is kept: if it took 20 of those 30 pixels, dy
                    // becomes 10.
                    dy -= consumed[1];
                }
                // Subtracting the shift keeps the next delta from counting the view's own movement
                // as finger travel. Example: offset[1] is -20 when the view moved up 20, so lastY
                // becomes y + 20.
                lastY = y - offset[1];
                // Reports the whole remainder as unconsumed, with 0 consumed here, so the parent
                // may take that part too.
                dispatchNestedScroll(0, 0, 0, dy, offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        // The event goes on to WebView whatever happened above, so the page still scrolls, clicks
        // and selects text itself.
        return super.onTouchEvent(event);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }
}
