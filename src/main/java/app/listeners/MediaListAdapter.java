/*
 * Binds media to full list rows with label, new and premium badges, rating and poster, using the
 * name as the title whatever the type. The owner assigns items and context. Long press and click
 * go to shared listener classes with kind codes 1 and 5, which reach the context through the
 * holder's outer reference.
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

import java.util.List;
import java.util.Locale;

public class MediaListAdapter extends RecyclerView.Adapter {

    public List<Media> items;

    public Context context;

    /** The request handed to the player last, and the genre slot it is built with. */
    public app.playback.PlaybackRequestFactory mediaModel;

    public String playerTag;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        app.databinding.ItemMediaListBinding binding = app.databinding.ItemMediaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

        // The locale check only applies the RTL background and never resets it, so left-to-right
        // rows keep the layout's default.
        if (utils.AppUtils.isRtl(Locale.getDefault()))
            mediaViewHolder.binding.genre.setBackgroundResource(R.drawable.bg_label_rtl);

        Media m = items.get(position);

        // Each flag sets visibility in both directions, so a recycled row never keeps the previous
        // item's label or badge.
        if (m.getLabel() != null) {
            mediaViewHolder.binding.label.setText(m.getLabel());
            mediaViewHolder.binding.label.setVisibility(View.VISIBLE);
        } else
            mediaViewHolder.binding.label.setVisibility(View.GONE);
        if (m.getNewFlag() == 1)
            mediaViewHolder.binding.newBadge.setVisibility(View.VISIBLE);
        else
            mediaViewHolder.binding.newBadge.setVisibility(View.GONE);
        if (m.getPremium() == 1)
            mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        else
            mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        mediaViewHolder.binding.title.setText(m.getName());
        mediaViewHolder.binding.rootLayout.setOnLongClickListener(new HolderLongClickListener(mediaViewHolder, m, 1));
        mediaViewHolder.binding.rootLayout.setOnClickListener(new app.ui.ActionClickListener2(mediaViewHolder, m,5));
        if (m.getPremium() == 1)
            mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        else
            mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        app.util.DialogUtils.setRating(m, 2f, mediaViewHolder.binding.ratingBar);
        app.util.FrameworkDrmProvider.showRating(m, mediaViewHolder.binding.voteAverage);
        // Uses the full-size image loader, while the grid adapter uses the mini one.
        utils.AppUtils.loadMediaImage(mediaViewHolder.outer.context, mediaViewHolder.binding.poster, m.getPosterPath());

        // Only the last genre stays visible; an empty genre list leaves the previous item's text.
        for (Genre g : m.getGenres()) {
            mediaViewHolder.binding.genre.setText(g.getName());
        }
    }

    /**
     * The outer reference lets listeners holding this holder reach the adapter's context.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final MediaListAdapter outer = MediaListAdapter.this;

        public final app.databinding.ItemMediaListBinding binding;

        public MediaViewHolder(app.databinding.ItemMediaListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Player chooser of an item's stream (PlayerLaunchClickListener). */
    public class MediaDetailsFragment {
        /**
         * Reference to the enclosing adapter, giving access to its context and fields.
         */
        public final MediaListAdapter owner = MediaListAdapter.this;
    }
}
