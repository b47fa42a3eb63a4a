/*
 * RecyclerView adapter that shows a list of Media as poster cards. It holds the repository actions
 * and a RefreshListener, which click handlers reach through MediaViewHolder.adapter. For example,
 * ClickActionListener kind 0 deletes through actions and then calls
 * refreshListener.onRefresh(true). The list and the Context are public fields set from outside,
 * and a null list gives zero rows.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AdHandler;
import repository.ContentRepositoryHolder;
import app.databinding.ItemBinding;
import app.ui.ActionClickListener2;
import app.ui.ClickDispatcher;
import utils.AppUtils;

import com.solvevia.data.local.entity.Media;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter {

    public final AdHandler navigator;
    public final ContentRepositoryHolder actions;
    public final RefreshListener refreshListener;
    public Context context;
    public List<Media> items;

    public MediaListAdapter(AdHandler navigator,
                            ContentRepositoryHolder actions,
                            RefreshListener refreshListener
    ) {
        this.navigator = navigator;
        this.actions = actions;
        this.refreshListener = refreshListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // The item is read from this adapter through the holder, so position must lie within items
        // at bind time.
        final Media item = viewHolder.adapter.items.get(position);

        // The card gets a ClickDispatcher of kind 8 and the options button an ActionClickListener2
        // of kind 9; each is built with the holder and the item.
        viewHolder.binding.itemCard.setOnClickListener(new ClickDispatcher(viewHolder, item, 8));

        viewHolder.binding.optionsButton.setOnClickListener(new ActionClickListener2(viewHolder, item, 9));
        // context must be assigned before binding, because it is passed to the image loader.
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.posterImage, item.getPosterPath());
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemBinding binding;
        // The adapter this holder belongs to, reached by the click handlers and callbacks.
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
