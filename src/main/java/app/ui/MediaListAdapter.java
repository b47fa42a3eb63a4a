/*
 * A RecyclerView adapter that shows a list of Media as rows inflated from ItemMediaBinding, each
 * with a title, an optional tagline, a badge, a rating, a poster and a genre. Each row also gets a
 * click listener built from the holder and its media. There is no constructor, so items and
 * context are assigned from outside before binding.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import java.util.List;

import app.util.DialogUtils;
import app.util.FrameworkDrmProvider;
import app.databinding.ItemMediaBinding;
import utils.AppUtils;

public class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never called with a
     * null list.
     */
    public List<Media> items;
    /**
     * Used to load each poster, so it must be set before rows are bound.
     */
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        ItemMediaBinding bottomSheetDialogBinding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaListAdapter.MediaViewHolder(bottomSheetDialogBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Media media = items.get(position);
        // A null tagline hides the subtitle with GONE so the row collapses. An empty string still
        // leaves it visible with no text.
        if (media.getTagline() != null) {
            mediaHolder.binding.subtitle.setText(media.getTagline());
            mediaHolder.binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.subtitle.setVisibility(View.GONE);
        }
        mediaHolder.binding.title.setText(media.getTitle());
        // Only a flag of exactly 1 shows the badge. Any other value hides it.
        if (media.getFlag() == 1) {
            mediaHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.badge.setVisibility(View.GONE);
        }

        // The listener receives the holder and this position's media with action 0. It is replaced
        // on every bind, so a recycled row never keeps an old item's listener.
        mediaHolder.binding.itemLayout.setOnClickListener(new ActionClickListener2(mediaHolder, media, 0));

        DialogUtils.setRating(media, 2.0F, mediaHolder.binding.ratingBar);

        FrameworkDrmProvider.showRating(media, mediaHolder.binding.ratingText);

        AppUtils.loadPoster(context, mediaHolder.binding.posterView, media.getPosterUrl());
        for (Genre genre : media.getGenres()) {
            mediaHolder.binding.genreView.setText(genre.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero while items is null instead of throwing.
        return items != null ? items.size() : 0;
    }

    /**
     * An inner class holding the inflated binding, so onBindViewHolder sets its views without
     * repeated lookups.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
