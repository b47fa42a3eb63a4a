/*
 * Binds Stream items to streaming cards. On each bind the card shows the stream's name, the whole
 * card gets an action listener, and a delete button gets its own listener. The image is loaded
 * from the stream's image path. streams and context are public fields this class reads but never
 * assigns, and getItemCount reports zero while streams is null. The adapter owns a
 * CompositeDisposable that ActionDialogClickListener adds its watchlist removal subscriptions to.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Stream;

import java.util.List;

import app.ui.AnimeClickListener;
import app.ui.ActionClickListener2;

import utils.AppUtils;

import repository.ApiClient;

import app.databinding.ShowStreamingCardBinding;

import disposables.CompositeDisposable;

import settings.PlayerSettings;

public class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.StreamViewHolder> {
    /**
     * Read by position in onBindViewHolder; null means an empty list.
     */
    public List<Stream> streams;
    public final ApiClient imageLoader;
    /**
     * Used to load card images; this class never assigns it.
     */
    public Context context;
    /**
     * ActionDialogClickListener's type 0 branch adds its background subscriptions here, so this
     * set holds the work started from these cards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stored at construction and not read within this class.
     */
    public final PlayerSettings accountManager;

    public StreamAdapter(ApiClient imageLoader, PlayerSettings accountManager) {
        this.imageLoader = imageLoader;
        this.accountManager = accountManager;
    }

    @Override
    public StreamAdapter.StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int type) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ShowStreamingCardBinding shapeBinding = ShowStreamingCardBinding.inflate(layoutInflater, parent, false);
        return new StreamAdapter.StreamViewHolder(shapeBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull StreamAdapter.StreamViewHolder holder, int position) {

        Stream addMedia = holder.adapter.streams.get(position);

        holder.binding.movieTitle.setText(addMedia.getName());
        // The root and the delete button get separate listener classes with codes 11 and 8. Both
        // are recreated per bind, so a recycled card refers to its current Stream.
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener2(holder, addMedia, 11));
        holder.binding.deleteFromHistory.setOnClickListener(new AnimeClickListener(holder, addMedia, 8));
        // Uses getImagePath, whereas the movie and series adapters use getPosterPath.
        AppUtils.loadImage(holder.adapter.context, holder.binding.imageViewShowCard, addMedia.getImagePath());


    }

    @Override
    public int getItemCount() {
        // For example, a list of 2 yields 2, and null yields 0.
        return streams != null ? streams.size() : 0;
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ShowStreamingCardBinding binding;

        // The adapter this holder belongs to
        public final StreamAdapter adapter = StreamAdapter.this;

        public StreamViewHolder(ShowStreamingCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

}
