/*
 * Long-press handler that toasts one value from the pressed item, with the holder and item types
 * chosen by the type code: 0 gives a grid movie title, 1 a card name, and any other value a
 * history entry id.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Object media;

    public MediaLongClickListener(RecyclerView.ViewHolder viewHolder, Media m, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.media = m;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every branch returns false, leaving the long press unconsumed, so the view may still
        // deliver its normal click on release.
        switch (this.type) {
            case 0:
                MediaGridAdapter.ItemViewHolder itemViewHolder = (MediaGridAdapter.ItemViewHolder)this.holder;
                Media m = (Media)this.media;
                Toast.makeText(itemViewHolder.outer.context, m.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                SerieCardAdapter.SerieCardHolder cardViewHolder = (SerieCardAdapter.SerieCardHolder)this.holder;
                Media cardMedia = (Media)this.media;
                Toast.makeText(cardViewHolder.outer.context, cardMedia.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
        // Reached for any type other than 0 or 1; the holder and item must then be a
        // DownloadManager and a History, or the casts throw.
        app.playback.dialog.EpisodeDetailPresenter.DownloadManager download_manager = (app.playback.dialog.EpisodeDetailPresenter.DownloadManager)this.holder;
        History history = (History)this.media;
        Toast.makeText(download_manager.outer.context, history.getId() + "", Toast.LENGTH_SHORT).show();
        return false;
    }
}
