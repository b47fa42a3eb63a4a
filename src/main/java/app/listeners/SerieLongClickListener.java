/*
 * Long-press toast for a series card. It uses the pressed view's Context, so holder and kind do
 * not change its result.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.solvevia.data.local.entity.Media;

/** Long press on a series card: toasts its name. */
public final class SerieLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    public SerieLongClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Concatenation shows a null name as the text "null" instead of throwing.
        Toast.makeText(view.getContext(), "" + media.getName(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed for the view's own handling.
        return false;
    }
}
