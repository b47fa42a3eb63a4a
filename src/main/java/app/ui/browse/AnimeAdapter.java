/*
 * RecyclerView adapter that shows a list of Animes as poster cards, one ItemBinding per row. The
 * list and the Context are public fields set from outside, and the list may be null. On bind, each
 * row gets two ActionClickListener3 handlers, both built with the holder and the item: kind 10 on
 * the card and kind 7 on the options button.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AdHandler;
import app.databinding.ItemBinding;
import disposables.CompositeDisposable;
import app.ui.ActionClickListener3;
import utils.AppUtils;

import com.solvevia.data.local.entity.Animes;

import java.util.List;

public class AnimeAdapter extends RecyclerView.Adapter {

    public final AdHandler navigator;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Context context;
    public List<Animes> animes;

    public AnimeAdapter(AdHandler navigator) {
        this.navigator = navigator;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return animes != null ? animes.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnimeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AnimeViewHolder viewHolder = (AnimeViewHolder) holder;
        // The item is read through the holder's adapter, which is this same instance, so position
        // must lie within animes at bind time.
        final Animes item = viewHolder.adapter.animes.get(position);

        viewHolder.binding.itemCard.setOnClickListener(new ActionClickListener3(viewHolder, item, 10));

        viewHolder.binding.optionsButton.setOnClickListener(new ActionClickListener3(viewHolder, item, 7));
        // context must already be assigned, because it is handed straight to the image loader.
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.posterImage, item.getPosterPath());
    }

    public class AnimeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemBinding binding;
        // The adapter this holder belongs to, reached by the click handlers.
        public final AnimeAdapter adapter = AnimeAdapter.this;

        public AnimeViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
