/*
 * Lists an episode's stream links as rows that show "server - language" and a premium badge, and
 * hands each row's click to a ClickDispatcher with the row holder and its link. The list, context,
 * player and settings are public fields assigned from outside, and selectedLink is written by the
 * quality callback once a resolved stream is chosen.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemMediaBinding2;
import app.streams.StreamLink;
import app.playback.PlaybackRequestFactory;
import settings.PlayerSettings;
import app.ui.ClickDispatcher;

public class EpisodeListAdapter extends RecyclerView.Adapter {
    public List<StreamLink> episodes;
    public PlaybackRequestFactory selectedLink;
    public Context context;
    public PlayerFragment player;
    public PlayerSettings settings;

    @Override
    public int getItemCount() {
        // A null list means nothing has been assigned yet, so zero rows are shown.
        if (episodes != null) {
            return episodes.size();
        }
        return 0;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding2 binding;
        public static final int VIEW_TYPE = 0;
        // Adapter that created this holder
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;

        public EpisodeViewHolder(ItemMediaBinding2 mView) {
            super(mView.getRoot());
            binding = mView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding2 itemView = ItemMediaBinding2.inflate(inflater, parent, false);
        return new EpisodeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        StreamLink item = holder.adapter.episodes.get(position);
        // A link with server "S1" and lang "EN" reads "S1 - EN".
        holder.binding.serverTitle.setText(item.getServer() + " - " + item.getLang());
        // Only a premium value of exactly 1 shows the badge; any other value hides it with GONE,
        // which frees its layout space and resets a recycled row.
        if (item.getPremium() == 1) {
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }
        holder.binding.serverTitle.setOnClickListener(new ClickDispatcher(holder, item, 12));
    }
}
