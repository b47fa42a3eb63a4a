/*
 * Long-press listener shared by two adapters. Kind 0 treats holder as a
 * MediaAdapter.MediaViewHolder, and any other kind treats it as a
 * SerieCardAdapter.SerieCardHolder. Both read the owner's context and show the media title in a
 * short toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

public final class MediaLongClickListener3 implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;
    public final Media media;

    public MediaLongClickListener3(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                // A holder that does not match its kind throws ClassCastException. A null title
                // shows the text "null" because of the string concatenation.
                Toast.makeText(((MediaAdapter.MediaViewHolder) holder).owner.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
            default: {
                Toast.makeText(((SerieCardAdapter.SerieCardHolder) holder).owner.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
