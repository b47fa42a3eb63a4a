/*
 * Binds a list of media items into RecyclerView cards, each showing a label, title, badge, rating,
 * poster and genre, with a click listener on every card. context and mediaItems are public fields
 * the caller must set before binding. If mediaItems is null, the list shows nothing. Every row
 * uses the same binding layout and holder type.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

import app.databinding.ItemMediaBinding;
import app.util.DialogUtils;
import app.util.FrameworkDrmProvider;
import app.ui.GenreClickListener;
import utils.AppUtils;

public class MediaAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Media> mediaItems;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MediaViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mediaItems != null ? mediaItems.size() : 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // In a right-to-left locale the genre label gets the RTL background. In other locales
            // the label's existing background is left unchanged.
            if (AppUtils.isRtl(Locale.getDefault())) {
                this.binding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
            }
            Media media = mediaItems.get(position);
            // Each visibility is set both ways because holders are reused. A row without a label
            // must hide text left over from an earlier item.
            if (media.getLabel() != null) {
                this.binding.labelText.setText(media.getLabel());
                this.binding.labelText.setVisibility(View.VISIBLE);
            } else {
                this.binding.labelText.setVisibility(View.GONE);
            }
            if (media.getFlag() == 1) {
                this.binding.flagBadge.setVisibility(View.VISIBLE);
            } else {
                this.binding.flagBadge.setVisibility(View.GONE);
            }
            this.binding.titleText.setText(media.getName());
            if (media.getFlag() == 1) {
                this.binding.flagBadge.setVisibility(View.VISIBLE);
            } else {
                this.binding.flagBadge.setVisibility(View.GONE);
            }
            // GenreClickListener receives this holder, the media and code 5, which selects the
            // card's action there.
            this.binding.itemCard.setOnClickListener(new GenreClickListener(this, media, 5));
            DialogUtils.setRating(media, 2f, this.binding.ratingBar);
            FrameworkDrmProvider.showRating(
                    media,
                    this.binding.ratingText
            );
            // This uses the adapter's context field, not the parent view's context, so the field
            // must be set before the first bind.
            AppUtils.loadImage(context, this.binding.posterImage, media.getPosterPath());
            // Each genre overwrites the label, so the last genre's name is shown. With no genres,
            // the label keeps whatever the reused holder showed before.
            for (Genre genre : media.getGenres()) {
                this.binding.genreLabel.setText(genre.getName());
            }
        }
    }
}
