/*
 * A RecyclerView adapter that shows related media as item_relateds rows. Each row gets the title,
 * a poster loaded from the media's poster path, and an AnimeClickListener built from the row's
 * context, the media item and the index 7. The list is assigned from outside, and a null list
 * shows zero rows.
 */
package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import utils.AppUtils;

import java.util.List;

import app.databinding.ItemRelatedsBinding;

import app.ui.AnimeClickListener;

public class RelatedsAdapter extends RecyclerView.Adapter {


    /**
     * May be null until assigned; getItemCount then returns 0.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemRelatedsBinding itemBinding = ((RelatedViewHolder) holder).binding;

        RelatedsAdapter relatedsAdapter = this;
        Media item = relatedsAdapter.items.get(position);

        // The adapter keeps no context of its own, so it takes one from the bound poster view.
        Context context = itemBinding.poster.getContext();

        itemBinding.title.setText(item.getTitle());
        itemBinding.container.setOnClickListener(new AnimeClickListener(
                context, item, 7)
        );

        String path = item.getPosterPath();
        // The poster path goes to loadImage unchanged, with no base URL added.
        AppUtils.loadImage(context, itemBinding.poster, path);
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;
        public static final int viewType = 0;

        public RelatedViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelatedViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_relateds, parent, false)
        );
    }
}
