/*
 * Binds Series items to the same poster card layout used by MovieAdapter. On each bind a holder
 * reads its item from the series list, attaches a card click dispatcher and an action button
 * listener, and loads the poster with the adapter's context. series and context are public fields
 * this class reads but never assigns. getItemCount reports zero while series is null.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Series;

import java.util.List;

import app.ui.ClickDispatcher;
import app.ui.ActionClickListener2;

import utils.AppUtils;

import repository.ApiClient;

import bindings.ShowCardBinding;

import disposables.CompositeDisposable;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    /**
     * Read by position in onBindViewHolder; null means an empty list.
     */
    public List<Series> series;
    public final ApiClient imageLoader;
    /**
     * Used to load poster images; this class never assigns it.
     */
    public Context context;
    /**
     * Created with the adapter. This class only holds it and never adds to or disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SeriesAdapter(ApiClient imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public SeriesAdapter.SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int type) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ShowCardBinding shapeBinding = ShowCardBinding.inflate(layoutInflater, parent, false);
        return new SeriesAdapter.SeriesViewHolder(shapeBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull SeriesAdapter.SeriesViewHolder holder, int position) {

        // Reads through holder.adapter, which is this adapter, so position matches the list that
        // getItemCount measured.
        Series addMedia = holder.adapter.series.get(position);
        // Both listeners receive code 10. They are recreated per bind, so a recycled card refers
        // to its current Series.
        holder.binding.itemCard.setOnClickListener(new ClickDispatcher(holder, addMedia, 10));
        holder.binding.actionButton.setOnClickListener(new ActionClickListener2(holder, addMedia, 10));
        AppUtils.loadImage(holder.adapter.context, holder.binding.image, addMedia.getPosterPath());

    }

    @Override
    public int getItemCount() {
        // For example, a list of 4 yields 4, and null yields 0.
        return series != null ? series.size() : 0;
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ShowCardBinding binding;

        // The adapter this holder belongs to
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(ShowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

}
