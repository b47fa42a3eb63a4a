/*
 * A RecyclerView adapter that shows related Media items as poster tiles. Each row inflates an
 * ItemRelatedsBinding, sets the title, loads the poster through AppUtils, and makes the container
 * open the item through ActionClickListener2 with the poster's context. The items list is a public
 * field assigned directly, and nothing here notifies the adapter, so whoever changes the list must
 * notify the adapter as RecyclerView requires.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRelatedsBinding;
import app.ui.ActionClickListener2;

import com.solvevia.data.local.entity.Media;

import utils.AppUtils;

import java.util.List;

public class RelatedMediaAdapter extends RecyclerView.Adapter<RelatedMediaAdapter.RelatedViewHolder> {

    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        // position comes from RecyclerView and is always below getItemCount, so items is non-null
        // whenever a row is bound.
        Media item = items.get(position);
        Context context = holder.binding.poster.getContext();
        holder.binding.title.setText(item.getTitle());
        holder.binding.container.setOnClickListener(new ActionClickListener2(item, context));
        AppUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRelatedsBinding binding = ItemRelatedsBinding.inflate(inflater, parent, false, null);
        return new RelatedViewHolder(binding);
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        public final ItemRelatedsBinding binding;

        public RelatedViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
