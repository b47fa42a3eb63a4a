/*
 * Closes the soft keyboard on any touch of the search scroll view.
 */
package player.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class SearchTouchListener implements View.OnTouchListener {

    public final SearchFragment fragment;

    public SearchTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchFragment searchFragment = this.fragment;
        searchFragment.hideKeyboard();
        // Returning true consumes the event, so the scroll view's own onTouchEvent is not called
        // for it.
        return true;
    }
}
