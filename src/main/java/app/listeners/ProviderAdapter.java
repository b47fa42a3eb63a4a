/*
 * Binds Media to shared CardViews cards with the name as label and the poster loaded through
 * AppUtils. A tap goes to MediaActionListener with kind 3, and a long press to
 * MediaLongClickListener5 with kind 1. Both get the holder, whose adapter fields lead back to this
 * adapter's context. items and context are public fields the caller fills.
 */
package app.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.CardViews;
import app.ui.MediaActionListener;
import utils.AppUtils;

/** Home row of a provider's titles: a tap opens the series' screen, a long press shows its name. */
public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.ProviderHolder> {
    public List<Media> items;
    public Context context;

    @NonNull
    @Override
    public ProviderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProviderHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ProviderHolder holder, int position) {
        Media media = items.get(position);
        // This row uses the name only, with no fallback to the title.
        holder.binding.title.setText(media.getName());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // Each bind installs fresh listeners carrying this row's holder and media, so a reused
        // card acts on the title it now shows.
        holder.binding.itemCard.setOnClickListener(new MediaActionListener(holder, media, 3));
        holder.binding.itemCard.setOnLongClickListener(new MediaLongClickListener5(holder, media, 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public class ProviderHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;
        /**
         * adapter and outer are two names for the enclosing ProviderAdapter.
         */
        public final ProviderAdapter adapter = ProviderAdapter.this;
        public final ProviderAdapter outer = ProviderAdapter.this;

        public ProviderHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
