/*
 * Long-press handler shared by two holder types. The kind picks the cast that reaches the
 * enclosing adapter's Context for the toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.solvevia.data.local.entity.Media;

/** Long press on a media row: toasts its name. kind 0 = grid holder, else list holder. */
public final class HolderLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    public HolderLongClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // The holder must match the kind (0 for ItemViewHolder, anything else for
        // MediaViewHolder), or the cast throws ClassCastException.
        android.content.Context context = kind == 0
                ? ((MediaGridAdapter.ItemViewHolder) holder).outer.context
                : ((MediaListAdapter.MediaViewHolder) holder).outer.context;
        // Concatenating with the empty string turns a null name into the text "null" instead of
        // throwing.
        Toast.makeText(context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so the view's own handling after it
        // can still run.
        return false;
    }
}
