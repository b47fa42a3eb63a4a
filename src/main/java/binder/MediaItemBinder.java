package binder;

import android.view.View;

import app.ui.ClickDispatcher;

/**
 * Click on a media page's action (kind 5: the movie page's play button, which goes through the
 * play gate of ClickDispatcher kind 6).
 */
public final class MediaItemBinder implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public MediaItemBinder(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ClickDispatcher(this.target, this.item, 6).onClick(view);
    }
}
