/*
 * Binds Media to shared CardViews cards: the title text, the poster loaded through AppUtils, and a
 * tap that passes the bound Media and the adapter's context to RowActions.openDetails. The caller
 * fills items and context as public fields before the list is shown.
 */
package app.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.CardViews;
import adapters.RowActions;
import utils.AppUtils;

/** Home row of new titles: a tap opens the title's screen. */
public class MediaRowAdapter extends RecyclerView.Adapter<MediaRowAdapter.RowHolder> {
    public List<Media> items;
    public Context context;

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Media media = items.get(position);
        // The title falls back to the name, so an entry with only a name still gets a label.
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // The lambda captures this row's media, so a reused holder opens the title it currently
        // shows.
        holder.binding.itemCard.setOnClickListener(v -> RowActions.openDetails(context, media));
    }

    @Override
    public int getItemCount() {
        // There are zero rows until items is set.
        return items != null ? items.size() : 0;
    }

    /**
     * This holder only keeps the inflated CardViews, so the bind step can reach the title, image
     * and card views.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;

        public RowHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
