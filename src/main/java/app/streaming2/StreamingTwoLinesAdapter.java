/*
 * Diffing list adapter, created by the streaming fragment, that renders media items as
 * item_streaming_twolines rows. Each row has a poster, a title, a genre line and a click listener
 * on its root. DIFF_CALLBACK compares items by id for identity and by Media.equals for content, so
 * unchanged items are not rebound.
 */
package app.streaming2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.s0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import adapters.ItemsAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.ItemBaseBinding;
import glide.GlideApp;
import app.ui.ActionClickListener3;

public class StreamingTwoLinesAdapter extends ItemsAdapter {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The old item's id is dereferenced, so it must not be null; equal ids mark the same
            // entry even when other fields differ.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;

    public StreamingTwoLinesAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        ItemBaseBinding binding = (ItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_streaming_twolines, parent, false, null);
        return new TwoLinesHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TwoLinesHolder storylineHolder = (TwoLinesHolder) holder;

        // The cast requires the submitted list to hold only Media items.
        Media storyline = (Media) getItem(position);

        // Glide loads the poster as a center-cropped bitmap, cached on disk, showing the
        // app_background color until it arrives.
        GlideApp.with(context).asBitmap().load(storyline.getPosterPath())
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.app_background).into(storylineHolder.binding.imageView);

        storylineHolder.binding.title.setText(storyline.getName());

        // Each pass overwrites the secondary text, so the line ends up with the last genre's name:
        // genres X, Y give Y.
        for (Genre genre : storyline.getGenres()) {
            storylineHolder.binding.secondaryText.setText(genre.getName());
            ;
        }


        storylineHolder.binding.getRoot().setOnClickListener(new ActionClickListener3(storylineHolder, storyline, 13));

    }

    public class TwoLinesHolder extends RecyclerView.ViewHolder {

        public final ItemBaseBinding binding;

        public TwoLinesHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
