/*
 * Opens the series details screen for a tapped series card: onClick builds an intent for
 * SerieDetailsActivity from the clicked view's context and puts the card's media in it under the
 * "movie" key.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

/** Click on a series card: opens the series details screen with the item as "movie". */
public final class SerieClickListener implements View.OnClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    public SerieClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view supplies the context, so no context has to be held by the listener.
        Context context = view.getContext();
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        // SerieDetailsActivity has to read the media back under this same "movie" key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
