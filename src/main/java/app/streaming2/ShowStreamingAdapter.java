/*
 * RecyclerView adapter showing media items as item_show_streaming cards, each with a Glide-loaded
 * poster, a genre label, a badge, the title and a click listener. The context and mediaList fields
 * are public and assigned by the caller. getItemCount reports zero while mediaList is null, but
 * context must be set before any row is bound.
 */
package app.streaming2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.s0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ItemShowStreamingBinding;
import glide.GlideApp;
import app.ui.MediaActionListener;

public class ShowStreamingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Media> mediaList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates through the data-binding internals with no binding component and attachToParent
        // false, because RecyclerView attaches the row view itself.
        ItemShowStreamingBinding binding = (ItemShowStreamingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming, parent, false, null);
        return new ShowStreamingHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowStreamingHolder streamingHolder = (ShowStreamingHolder) holder;
        Media media = mediaList.get(position);
        // Each pass overwrites the same text view, so only the last genre shows: for genres Drama
        // then Comedy the label reads Comedy.
        for (Genre genre : media.getGenres()) {
            streamingHolder.binding.genreName.setText(genre.getName());
        }
        GlideApp.with(context).asBitmap().load(media.getPosterPath())
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.app_background).into(streamingHolder.binding.itemImage);
        // A badge value of 1 shows the badge and any other value, such as 0, hides it; setting
        // both branches also resets rows recycled from a badged item.
        if (media.getBadge() == 1) {
            streamingHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            streamingHolder.binding.badge.setVisibility(View.GONE);
        }
        streamingHolder.binding.title.setText(media.getName());
        streamingHolder.binding.rootLayout.setOnClickListener(new MediaActionListener(streamingHolder, media, 12));
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    public class ShowStreamingHolder extends RecyclerView.ViewHolder {

        public final ItemShowStreamingBinding binding;

        public ShowStreamingHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
