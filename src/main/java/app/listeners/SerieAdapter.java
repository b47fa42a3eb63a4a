/*
 * Binds series Media to shared CardViews cards. The label prefers the name and falls back to the
 * title, the reverse order of MediaRowAdapter. Each bind installs a fresh ActionClickListener3
 * with kind 6 for taps and a MediaLongClickListener2 with kind 0 for long presses, both given the
 * holder and the media. SerieListAdapter reuses this adapter unchanged.
 */
package app.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.CardViews;
import app.ui.ActionClickListener3;
import utils.AppUtils;

/** A row of series: a tap opens the series' screen, a long press shows its title. */
public class SerieAdapter extends RecyclerView.Adapter<SerieAdapter.SerieViewHolder> {
    public List<Media> items;
    public Context context;

    @NonNull
    @Override
    public SerieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SerieViewHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SerieViewHolder holder, int position) {
        Media media = items.get(position);
        // The name is preferred for series, and the title fills in when the name is null.
        holder.binding.title.setText(media.getName() != null ? media.getName() : media.getTitle());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // The listeners receive the holder rather than a Context, and reach this adapter through
        // its adapter and owner fields.
        holder.binding.itemCard.setOnClickListener(new ActionClickListener3(holder, media, 6));
        holder.binding.itemCard.setOnLongClickListener(new MediaLongClickListener2(holder, media, 0));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public class SerieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CardViews binding;
        /**
         * adapter and owner both point to the enclosing SerieAdapter.
         */
        public final SerieAdapter adapter = SerieAdapter.this;
        public final SerieAdapter owner = SerieAdapter.this;

        public SerieViewHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
