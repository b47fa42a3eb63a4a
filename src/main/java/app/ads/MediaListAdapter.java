/*
 * Lists stream links as clickable titles in a RecyclerView. Each row shows one StreamLink's label
 * and gets a ClickHandler built from the holder, the link and the code 6. Holders expose the
 * enclosing adapter so that outside listeners such as QualityDialogListener can reach its context
 * and host and write its request.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemMediaBinding2;
import app.ui.ClickHandler;
import app.playback.PlaybackRequestFactory;
import app.streams.StreamLink;
import settings.PlayerSettings;

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<StreamLink> items;

    public Context context;


    public PlaybackRequestFactory request;

    public PlayerFragment host;
    public PlayerSettings helper;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before its items are set.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder proto, int pos) {
        // The cast holds because onCreateViewHolder returns only MediaViewHolder.
        // holder.adapter.items is this same adapter's list.
        MediaViewHolder holder = (MediaViewHolder) proto;
        StreamLink sourcesItem = holder.adapter.items.get(pos);

        holder.binding.linkTitle.setText(sourcesItem.getLabel());

        holder.binding.linkTitle.setOnClickListener(new ClickHandler(holder, sourcesItem,6));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemMediaBinding2 binding = ItemMediaBinding2.inflate(
                layoutInflater, parent, false);

        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemMediaBinding2 binding;

        // Enclosing adapter, reachable from listeners declared outside this class
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(ItemMediaBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
