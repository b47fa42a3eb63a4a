/*
 * Binds series Media to shared CardViews cards with the name as label and the poster loaded
 * through AppUtils. A tap goes to ClickHandler with kind 3, and a long press to
 * MediaLongClickListener2 with kind 1. Kind 1 differs from the kind 0 that SerieAdapter passes to
 * the same long-press class. Both listeners get the holder, which points back to this adapter.
 */
package app.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.CardViews;
import app.ui.ClickHandler;
import utils.AppUtils;

/** Home row of series cards: a tap opens the series' screen, a long press shows its name. */
public class SerieCardAdapter extends RecyclerView.Adapter<SerieCardAdapter.SerieCardHolder> {
    public List<Media> items;
    public Context context;

    @NonNull
    @Override
    public SerieCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SerieCardHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SerieCardHolder holder, int position) {
        Media media = items.get(position);
        // The name only is used here, with no title fallback, so a null name reaches setText
        // unchanged.
        holder.binding.title.setText(media.getName());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // Fresh listeners on each bind keep a reused card tied to the media it currently shows.
        holder.binding.itemCard.setOnClickListener(new ClickHandler(holder, media, 3));
        holder.binding.itemCard.setOnLongClickListener(new MediaLongClickListener2(holder, media, 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public class SerieCardHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;
        /**
         * adapter, owner and outer are three names for the enclosing SerieCardAdapter.
         */
        public final SerieCardAdapter adapter = SerieCardAdapter.this;
        public final SerieCardAdapter owner = SerieCardAdapter.this;
        public final SerieCardAdapter outer = SerieCardAdapter.this;

        public SerieCardHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
