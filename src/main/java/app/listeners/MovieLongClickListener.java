/*
 * Long-press toast for a media card. It takes the label from the bound Media and the Context from
 * the pressed view, so it works whatever holder it is given.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.solvevia.data.local.entity.Media;

/** Long press on a media card: toasts its title (its name when it has none). */
public final class MovieLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    /**
     * The two-argument form sets kind to 0.
     */
    public MovieLongClickListener(Object holder, Media media) {
        this(holder, media, 0);
    }

    public MovieLongClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // The title is preferred, with the name as fallback.
        String text = media.getTitle() != null ? media.getTitle() : media.getName();
        // Concatenation turns a null label into the text "null" instead of throwing.
        Toast.makeText(view.getContext(), "" + text, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed for the view's own handling.
        return false;
    }
}
