/*
 * On click, the listener starts MovieDetailsActivity when kind is 2 and AnimeDetailsActivity for
 * any other kind, using the context of the adapter reached through holder.outer. The clicked media
 * is put into the intent as an extra.
 */
package nb;

import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import app.listeners.MediaGridAdapter;

/** Grid item click: opens the details screen (kind 2 movie, else anime) with the item as "movie". */
public final class ItemClickListener implements View.OnClickListener {
    public final MediaGridAdapter.ItemViewHolder holder;
    public final Media media;
    public final int kind;

    public ItemClickListener(MediaGridAdapter.ItemViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.outer.context,
                kind == 2 ? MovieDetailsActivity.class : AnimeDetailsActivity.class);
        // Both screens get the item under the same key, "movie", whatever the kind.
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
