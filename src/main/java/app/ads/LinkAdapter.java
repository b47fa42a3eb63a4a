/*
 * Lists stream links in a RecyclerView, one row per link titled by its server and language, with
 * each title wired to a click listener that receives the row's holder and link. Each holder
 * exposes its adapter, so later callbacks can reach the shared context, the listener and the link
 * field where a built playback request is stored.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemMediaBinding2;
import app.streams.StreamLink;
import app.playback.PlaybackRequestFactory;
import settings.PlayerSettings;
import app.ui.ActionClickListener;

public class LinkAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from outside and may be null, in which case the list shows no rows.
     */
    public List<StreamLink> items;
    public Context context;

    public PlayerFragment listener;
    public PlayerSettings helper;
    public PlaybackRequestFactory link;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding2 binding = ItemMediaBinding2.inflate(inflater, parent, false);
        return new LinkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        StreamLink item = items.get(position);
        viewHolder.binding.title.setText(item.getServer() + " - " + item.getLang());
        // A fresh listener on every bind carries the current holder and link, so a recycled row
        // acts on the link it now shows.
        viewHolder.binding.title.setOnClickListener(new LinkClickListener(viewHolder, item, 10));
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }


    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final ItemMediaBinding2 binding;
        public final LinkAdapter outer = LinkAdapter.this;

        public LinkViewHolder(ItemMediaBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
