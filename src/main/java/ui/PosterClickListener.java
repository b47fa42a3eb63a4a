/*
 * Click listener for live-TV poster cards: each tap passes the stored media and the tapped view's
 * context to RowActions.openDetails with the type "streaming".
 */
package ui;

import android.view.View;

import com.solvevia.data.local.entity.Media;

import adapters.RowActions;

/** A live-TV poster card (StreamingPosterAdapter, kind 13): a tap opens the channel's screen. */
public final class PosterClickListener implements View.OnClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    public PosterClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The card's own context is used, so the details screen opens from the activity that hosts
        // the card.
        RowActions.openDetails(view.getContext(), media, "streaming");
    }
}
