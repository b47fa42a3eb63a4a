/*
 * Diffing list adapter built on ItemsAdapter that shows media items as poster cards with a title
 * and a click listener. Items are compared through DIFF_CALLBACK and fetched by position with
 * getItem.
 */
package app.streaming2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.s0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import adapters.ItemsAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ShowStreamingCardBinding;
import glide.GlideApp;
import ui.PosterClickListener;

public class StreamingPosterAdapter extends ItemsAdapter {

    /**
     * Row identity comes from the id and content equality from Media.equals, so an item whose id
     * stays the same but whose fields change is rebound in place, not replaced.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // getId() is called on the old item, so its id must not be null. A null new-item id
            // only makes the two differ.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;

    public StreamingPosterAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ShowStreamingCardBinding binding = ShowStreamingCardBinding.inflate(inflater, parent, false);
        return new PosterHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PosterHolder posterHolder = (PosterHolder) holder;

        // The cast requires every item submitted to this adapter to be a Media.
        Media storyline = (Media) getItem(position);

        // The poster is center-cropped and cached on disk in both source and transformed form,
        // with the app_background color shown until it loads.
        GlideApp.with(context).asBitmap().load(storyline.getPosterPath())
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.app_background).into(posterHolder.binding.imageViewShowCard);

        posterHolder.binding.movieTitle.setText(storyline.getName());

        posterHolder.binding.rootLayout.setOnClickListener(new PosterClickListener(posterHolder, storyline, 13));

    }

    public class PosterHolder extends RecyclerView.ViewHolder {

        public final ShowStreamingCardBinding binding;

        public PosterHolder(ShowStreamingCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
