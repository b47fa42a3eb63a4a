/*
 * Shows a short toast with a media item's title or name when a row is long-pressed. The kind given
 * to the constructor chooses which holder type supplies the context and which text is shown. The
 * holder must match that kind's cast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;
    public final Media media;

    public MediaLongClickListener2(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                SerieAdapter.SerieViewHolder serieViewHolder = (SerieAdapter.SerieViewHolder) this.holder;
                Media media2 = this.media;
                // Concatenating with "" turns a null title into "null".
                Toast.makeText(serieViewHolder.owner.context, "" + media2.getTitle(), Toast.LENGTH_SHORT).show();
                // Returning false reports the long press as not consumed, so the view's default
                // handling still runs after the toast.
                return false;
            default:
                SerieCardAdapter.SerieCardHolder serieCardHolder = (SerieCardAdapter.SerieCardHolder) this.holder;
                Media media3 = this.media;
                // Every kind other than 0 casts to the card holder and shows the name instead of
                // the title.
                Toast.makeText(serieCardHolder.owner.context, "" + media3.getName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
