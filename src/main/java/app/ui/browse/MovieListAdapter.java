/*
 * RecyclerView adapter that draws a list of Media as poster cards and carries the dependencies its
 * click handlers need: an ApiClient, player settings, repository actions and ad config.
 * FavouritesFragment builds it from its injected fields. MovieActionClickListener reaches actions
 * through MovieViewHolder.adapter to delete a movie, and the row callbacks use adapter.context.
 * The list, the Context and refreshListener are public fields set from outside.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import repository.ApiClient;
import repository.ContentRepositoryHolder;
import app.databinding.ItemBinding;
import disposables.CompositeDisposable;
import app.settings.AdConfigProvider;
import settings.PlayerSettings;
import app.ui.ClickDispatcher;
import app.ui.GenreClickListener;
import utils.AppUtils;

import com.solvevia.data.local.entity.Media;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter {

    public final ApiClient navigator;
    public final PlayerSettings settings;
    public final ContentRepositoryHolder actions;
    public final AdConfigProvider session;
    /**
     * Collects Disposables from row work so they can be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public RefreshListener refreshListener;
    public Context context;
    public List<Media> items;

    public MovieListAdapter(ApiClient navigator,
                            PlayerSettings settings,
                            ContentRepositoryHolder actions,
                            AdConfigProvider session) {
        this.navigator = navigator;
        this.settings = settings;
        this.actions = actions;
        this.session = session;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MovieViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MovieViewHolder viewHolder = (MovieViewHolder) holder;
        final Media item = viewHolder.adapter.items.get(position);

        // The card gets a GenreClickListener of kind 7 and the options button a ClickDispatcher of
        // kind 9; both are built with the holder and the item.
        viewHolder.binding.itemCard.setOnClickListener(new GenreClickListener(viewHolder, item, 7));

        viewHolder.binding.optionsButton.setOnClickListener(new ClickDispatcher(viewHolder, item, 9));
        // context must already be set, because the image loader receives it here.
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.posterImage, item.getPosterPath());
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemBinding binding;
        // The adapter this holder belongs to, reached by the click handlers and callbacks.
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
