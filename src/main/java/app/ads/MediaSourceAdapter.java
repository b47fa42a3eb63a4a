/*
 * Shows an episode's sources as RecyclerView rows titled with each source's sub URL. Each row's
 * title is wired to a SourceClickListener that receives the holder, the source and its quality,
 * sub URL and name. setItems supplies the list together with the listener and the context, which
 * row actions read through the holder's adapter reference.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemMediaBinding2;
import sources.EpisodeSource;
import app.playback.PlaybackRequestFactory;
import app.sources.SourceClickListener;

public class MediaSourceAdapter extends RecyclerView.Adapter {

    public List<EpisodeSource> items;
    public Context context;
    public String label;

    public PlayerFragment listener;
    public PlaybackRequestFactory link;


    /**
     * Within this class only setItems assigns the listener and the context, so call it before rows
     * need them.
     */
    public void setItems(List<EpisodeSource> items, PlayerFragment listener, Context context) {
        this.items = items;
        notifyDataSetChanged();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMediaBinding2 binding = ItemMediaBinding2.inflate(inflater, parent, false);
        return new SourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SourceViewHolder viewHolder = (SourceViewHolder) holder;
        final EpisodeSource item = items.get(position);
        final String sourceName = item.getSourceName();
        final String subUrl = item.getSubUrl();
        final String quality = item.getQuality();


        // The row text is the sub URL, not the source name.
        viewHolder.binding.title.setText(item.getSubUrl());


        //Sources Button
        viewHolder.binding.title.setOnClickListener(new SourceClickListener(viewHolder, item,quality,subUrl,sourceName,1));

    }


    @Override
    public int getItemCount() {
        if (items != null){
            return items.size();
        }else {
            return  0;
        }
    }


    public class SourceViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final ItemMediaBinding2 binding;
        /**
         * Lets click handlers reach this adapter's shared fields from a row.
         */
        public final MediaSourceAdapter adapter = MediaSourceAdapter.this;

        public SourceViewHolder(ItemMediaBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
