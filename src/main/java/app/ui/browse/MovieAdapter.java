/*
 * Binds Media items to poster cards. On each bind a holder reads its item from the adapter's
 * movies list, attaches a card click dispatcher and an action button handler, and loads the
 * poster. movies and context are public fields that this class reads but never assigns.
 * getItemCount reports zero while movies is null, so no binding happens until a list is present.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import app.ui.MovieClickDispatcher;
import app.ui.adapters.ClickHandler;

import utils.AppUtils;

import repository.ApiClient;
import repository.ContentRepositoryHolder;

import bindings.ShowCardBinding;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    /**
     * Read by position in onBindViewHolder; null means an empty list.
     */
    public List<Media> movies;
    public final ApiClient imageLoader;
    public final RefreshListener listener;
    public final ContentRepositoryHolder prefs;

    /**
     * Used to load poster images; this class never assigns it.
     */
    public Context context;

    public MovieAdapter(ApiClient imageLoader, ContentRepositoryHolder prefs, RefreshListener listener) {
        this.imageLoader = imageLoader;
        this.prefs = prefs;
        this.listener = listener;
    }

    @Override
    public MovieAdapter.MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                           int type) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The card is inflated against the parent without attaching it, leaving attachment to
        // RecyclerView.
        final ShowCardBinding shapeBinding = ShowCardBinding.inflate(layoutInflater, parent, false);
        return new MovieAdapter.MovieViewHolder(shapeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieAdapter.MovieViewHolder holder, int position) {

        // Goes through holder.adapter, which is this adapter, so position indexes the same list
        // that getItemCount measured.
        Media addMedia = holder.adapter.movies.get(position);
        // New listeners are created on every bind, so a recycled card always refers to its current
        // Media. The trailing numbers are passed unchanged to those classes.
        holder.binding.itemCard.setOnClickListener(new MovieClickDispatcher(holder, addMedia, 8));
        holder.binding.actionButton.setOnClickListener(new ClickHandler(holder, addMedia, 6));
        AppUtils.loadImage(holder.adapter.context, holder.binding.image, addMedia.getPosterPath());


    }

    @Override
    public int getItemCount() {
        // For example, a list of 5 yields 5, and null yields 0.
        return movies != null ? movies.size() : 0;
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ShowCardBinding binding;

        // The adapter this holder belongs to
        public final MovieAdapter adapter = MovieAdapter.this;

        public MovieViewHolder(ShowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
