/*
 * Binds a list of media entries to cards in a RecyclerView. The caller sets the items list and the
 * context field. Each bind fills the title, badges, rating, poster and genre from one entry, and
 * attaches click and long-click listeners chosen by the media type. Listeners receive the view
 * holder, whose owner field leads back to this adapter's context.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import app.databinding.ItemMediaBinding;
import app.util.DialogUtils;
import app.util.FrameworkDrmProvider;
import app.ui.AnimeClickListener;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import utils.AppUtils;

import java.util.List;
import java.util.Locale;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    public List<Media> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        ItemMediaBinding binding = holder.binding;

        // Right-to-left locales get an RTL-specific label background behind the genre text.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.genreText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        Media media = items.get(position);

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.genreText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (media.getLabel() != null) {
            binding.labelText.setText(media.getLabel());
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        // Reset first because holders are recycled; only series and anime whose new-episodes value
        // is exactly 1 show it again.
        binding.newEpisodesBadge.setVisibility(View.GONE);
        String mediaType = media.getType();
        // Only "serie", "movie" and "anime" are handled; any other type leaves the title and both
        // card listeners as the recycled holder last had them.
        switch (mediaType) {
            case "serie":
                binding.titleText.setText(media.getName());
                binding.mediaCard.setOnLongClickListener(new SerieLongClickListener(holder, media, 0));
                binding.mediaCard.setOnClickListener(new ClickDispatcher(holder, media, 3));
                if (media.getNewEpisodes() == 1) {
                    binding.newEpisodesBadge.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                // Movies read their title from getTitle, while series and anime use getName.
                binding.mediaCard.setOnLongClickListener(new MovieLongClickListener(holder, media, 0));
                binding.mediaCard.setOnClickListener(new ClickHandler(holder, media, 1));
                binding.titleText.setText(media.getTitle());
                break;
            case "anime":
                binding.titleText.setText(media.getName());
                binding.mediaCard.setOnLongClickListener(new MediaLongClickListener4(holder, media));
                binding.mediaCard.setOnClickListener(new AnimeClickListener(holder, media, 3));
                if (media.getNewEpisodes() == 1) {
                    binding.newEpisodesBadge.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Both branches set visibility, so a recycled card never keeps a stale premium badge.
        if (media.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }

        DialogUtils.setRating(media, 2.0f, binding.ratingBar);
        FrameworkDrmProvider.showRating(media, binding.ratingText);

        AppUtils.loadImage(context, binding.posterImage, media.getPosterPath());

        List<Genre> genres = media.getGenres();
        // Each pass overwrites the text, so the last genre's name is shown: Action then Drama
        // shows Drama. An empty list leaves the previous text.
        for (Genre genre : genres) {
            binding.genreText.setText(genre.getName());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Holds the inflated binding; owner is the enclosing adapter, through which listeners reach
     * the context.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter owner = MediaAdapter.this;
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
