/*
 * Binds a list of media to compact grid rows, taking the title source and click handlers from each
 * item's type string. The owner must assign items and context before use. Holders reach the
 * context through their outer reference, and each listener gets the holder, the media and a kind
 * code that selects its behaviour.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter {

    public List<Media> items;

    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false, null);
        return new ItemViewHolder((app.databinding.RowItemChoosedBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
        Media m = items.get(position);

        // Visibility is set in both branches because a recycled holder keeps the previous item's
        // state.
        if (m.getLabel() != null) {
            itemViewHolder.binding.label.setText(m.getLabel());
            itemViewHolder.binding.label.setVisibility(View.VISIBLE);
        } else
            itemViewHolder.binding.label.setVisibility(View.GONE);

        // A type other than the three handled leaves the title and listeners from whatever item
        // the holder last showed; a null type throws NullPointerException in the string switch.
        switch (m.getType()) {
            case "serie":
                itemViewHolder.binding.title.setText(m.getName());
                itemViewHolder.binding.rootLayout.setOnLongClickListener(new HolderLongClickListener(itemViewHolder, m, 0));
                itemViewHolder.binding.rootLayout.setOnClickListener(new app.ui.ActionClickListener2(itemViewHolder, m, 2));
                break;
            case "movie":
                // Kind 0 makes MediaLongClickListener cast the holder to this adapter's
                // ItemViewHolder and toast the title.
                itemViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(itemViewHolder, m, 0));
                itemViewHolder.binding.rootLayout.setOnClickListener(new nb.ItemClickListener(itemViewHolder, m, 2));
                itemViewHolder.binding.title.setText(m.getTitle());
                break;
            case "anime":
                itemViewHolder.binding.title.setText(m.getName());
                itemViewHolder.binding.rootLayout.setOnLongClickListener(new HolderLongClickListener(itemViewHolder, m, 0));
                itemViewHolder.binding.rootLayout.setOnClickListener(new nb.ItemClickListener(itemViewHolder, m, 1));
                break;

        }
        if (m.getPremium() == 1)
            itemViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        else
            itemViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        utils.AppUtils.loadMediaImageMini(itemViewHolder.outer.context, itemViewHolder.binding.poster, m.getPosterPath());
        // Each genre overwrites the one before, so only the last genre is shown; an empty list
        // leaves the text from the holder's previous item.
        for (Genre g : m.getGenres()) {
            itemViewHolder.binding.genre.setText(g.getName());
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final MediaGridAdapter outer = MediaGridAdapter.this;

        public final app.databinding.RowItemChoosedBinding binding;

        public ItemViewHolder(app.databinding.RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
