/*
 * Adapter for the user's watchlist of live channels, shown as cards. Each bind fills the card's
 * title and poster and attaches two listeners that receive the holder and the media. The card
 * opens the channel, and the corner button, always showing the in-favourite icon, starts its
 * removal. items, context, service and prefs are public fields assigned from outside, and the
 * listeners reach them through the holder's reference to this adapter.
 */
package app.ui.browse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.CardViews;
import app.ui.adapters.ClickHandler;
import repository.ContentRepositoryHolder;
import utils.AppUtils;

/**
 * The user's watchlist of live channels: a tap loads the channel and opens it (MediaActionListener
 * kind 6, WatchlistOpenObserver), the corner button asks to remove it (ClickHandler kind 7, then
 * DialogActionListener kind 2 removes it on the server). Also named WatchlistAdapter.
 */
public class MediaAdsHandler extends RecyclerView.Adapter<MediaAdsHandler.MediaAdsCallback> {
    /**
     * The list is read in place; changing it needs a notify call before the list shows the change.
     */
    public List<Media> items;
    public Context context;
    public ContentRepositoryHolder contentRepository;
    /** Loads a channel's details before it opens (MediaActionListener kind 6). */
    public repository.MediaRepository service;
    public settings.PlayerSettings prefs;

    @NonNull
    @Override
    public MediaAdsCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder wraps a freshly inflated card from CardViews.
        return new MediaAdsCallback(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdsCallback holder, int position) {
        Media media = items.get(position);
        // Falls back to the title when the name is null.
        holder.binding.title.setText(media.getName() != null ? media.getName() : media.getTitle());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // The listeners take the media bound here, so a recycled holder gets new listeners on each
        // bind.
        holder.binding.itemCard.setOnClickListener(new app.ui.MediaActionListener(holder, media, 6));
        holder.binding.actionButton.setVisibility(View.VISIBLE);
        // Every row is in the watchlist, so the icon is always the in-favourite one.
        holder.binding.actionButton.setImageResource(R.drawable.ic_in_favorite);
        holder.binding.actionButton.setOnClickListener(new ClickHandler(holder, media, 7));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items != null ? items.size() : 0;
    }

    public class MediaAdsCallback extends RecyclerView.ViewHolder {
        /**
         * getItemViewType is not overridden, so every row has view type 0.
         */
        public static final int VIEW_TYPE = 0;
        public final CardViews binding;
        /**
         * owner, handler and outer all hold the same enclosing adapter; code that has the holder
         * reaches items, context, service and prefs through them.
         */
        public final MediaAdsHandler owner = MediaAdsHandler.this;
        public final MediaAdsHandler handler = MediaAdsHandler.this;
        public final MediaAdsHandler outer = MediaAdsHandler.this;

        public MediaAdsCallback(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
