/*
 * Binds a list of media items into RecyclerView cards showing a label, title, highlight and flag
 * badges, rating, poster and genre. Each card gets a ClickDispatcher carrying its media. context
 * and mediaItems are public fields the caller must set before binding. If mediaItems is null, the
 * list is empty.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import java.util.List;

import app.databinding.ItemMediaBinding;
import app.util.DialogUtils;
import app.util.FrameworkDrmProvider;
import app.ui.ClickDispatcher;
import utils.AppUtils;

public class MediaListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Media> mediaItems;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MediaListViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mediaItems != null ? mediaItems.size() : 0;
    }

    public class MediaListViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;
        public static final int DEFAULT_VIEW_TYPE = 0;
        /**
         * Gives code that holds only the holder a way to reach the enclosing adapter's context and
         * list.
         */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        public MediaListViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            Media media = mediaItems.get(position);
            // Both visibility states are set because holders are reused, so a row without a label
            // hides any earlier text.
            if (media.getLabel() != null) {
                binding.labelText.setText(media.getLabel());
                binding.labelText.setVisibility(View.VISIBLE);
            } else {
                binding.labelText.setVisibility(View.GONE);
            }

            binding.titleText.setText(media.getTitle());

            // Only the value 1 shows the highlight badge. Any other value hides it, which clears a
            // badge left on a reused holder.
            if (media.getHighlight() == 1) {
                binding.highlightBadge.setVisibility(View.VISIBLE);
            } else {
                binding.highlightBadge.setVisibility(View.GONE);
            }

            if (media.getFlag() == 1) {
                binding.flagBadge.setVisibility(View.VISIBLE);
            } else {
                binding.flagBadge.setVisibility(View.GONE);
            }
            binding.titleText.setText(media.getTitle());
            // ClickDispatcher receives this holder, the media and code 4, which selects the card's
            // action there.
            binding.itemCard.setOnClickListener(new ClickDispatcher(MediaListViewHolder.this, media, 4));
            if (media.getFlag() == 1) {
                binding.flagBadge.setVisibility(View.VISIBLE);
            } else {
                this.binding.flagBadge.setVisibility(View.GONE);
            }

            DialogUtils.setRating(media, 2f, binding.ratingBar);
            FrameworkDrmProvider.showRating(media, binding.ratingText);

            // This uses the adapter's context field, so the field must be set before the first
            // bind.
            AppUtils.loadImage(context, binding.posterImage, media.getPosterPath());

            // The last genre's name ends up on the label. With no genres, the label keeps the
            // reused holder's earlier text.
            for (Genre genre : media.getGenres()) {
                binding.genreLabel.setText(genre.getName());
            }

        }
    }
}
