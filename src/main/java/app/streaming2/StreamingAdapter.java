/*
 * RecyclerView adapter rendering media items in item_show_streaming rows with poster, genre, badge
 * and title, plus a ClickHandler on each row root. The context and mediaList fields are public and
 * assigned by the caller. getItemCount returns zero while mediaList is null, so no row is bound
 * before a list exists.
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
import com.solvevia.data.local.entity.Stream;
import com.solvevia.data.model.genres.Genre;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ItemShowStreamingBinding;
import glide.GlideApp;
import app.ui.ClickHandler;

public class StreamingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Media> mediaList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        ItemShowStreamingBinding binding = (ItemShowStreamingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming, parent, false, null);
        return new StreamingHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamingHolder streamingHolder = (StreamingHolder) holder;
        Media media = mediaList.get(position);

        Stream stream = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getBackdropPath(), "");


        // Each iteration replaces the label text, so only the last genre's name remains; a media
        // with genres A and B shows B.
        for (Genre genre : media.getGenres()) {
            streamingHolder.binding.genreName.setText(genre.getName());
        }
        // Glide loads the poster as a bitmap, center-crops it and keeps both source and
        // transformed data in the disk cache; the app_background color fills the image until the
        // load finishes.
        GlideApp.with(context).asBitmap().load(media.getPosterPath())
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.app_background).into(streamingHolder.binding.itemImage);
        // Only a badge value of 1 shows the badge; every other value hides it, which also clears
        // the badge on recycled rows.
        if (media.getBadge() == 1) {
            streamingHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            streamingHolder.binding.badge.setVisibility(View.GONE);
        }
        streamingHolder.binding.title.setText(media.getName());
        streamingHolder.binding.rootLayout.setOnClickListener(new ClickHandler(streamingHolder, media, 10));
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    public class StreamingHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingBinding binding;

        public StreamingHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
