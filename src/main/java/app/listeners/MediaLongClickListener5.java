/*
 * Long-press handler that shows a short toast naming the pressed media, where type chooses how
 * owner is cast and which name is shown. Type 0 shows the title through a GenreListAdapter, type 1
 * the name through a ProviderAdapter holder, and any other value the original name through a
 * PinnedMediaAdapter holder. Each case returns false, so the long press is reported as not
 * consumed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.solvevia.data.local.entity.Media;

public final class MediaLongClickListener5 implements View.OnLongClickListener {
    public final int type;
    public final Media media;
    public final Object owner;

    public MediaLongClickListener5(Object mediaViewHolder, Media movie, int type) {
        this.type = type;
        this.owner = mediaViewHolder;
        this.media = movie;
    }


    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                GenreListAdapter adapter = (GenreListAdapter) owner;
                Media media = this.media;
                // Prefixing with "" turns a null title into the text null instead of throwing.
                Toast.makeText(adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                ProviderAdapter.ProviderHolder providerHolder =
                        (ProviderAdapter.ProviderHolder) owner;
                Media media2 = this.media;
                Toast.makeText(providerHolder.adapter.context, "" + media2.getName(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                PinnedMediaAdapter.MediaViewHolder mediaViewHolder2 =
                        (PinnedMediaAdapter.MediaViewHolder) owner;
                Media media3 = this.media;
                Toast.makeText(mediaViewHolder2.adapter.context, "" + media3.getOriginalName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
