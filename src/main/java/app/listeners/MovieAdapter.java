/*
 * Binds Media to CardViews cards like the other rows, but the tap goes through
 * ActionClickListener2, which is given the holder and the media. MovieViewHolder adds
 * startPlayback and startStreaming. Both send a url and the media's title to RowActions.play using
 * the adapter's context. Its nested holder classes only keep a reference back to the
 * MovieViewHolder that created them, so code handed one of them can reach the row and, through it,
 * this adapter.
 */
package app.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.CardViews;
import adapters.RowActions;
import app.ui.ActionClickListener2;
import repository.ApiClient;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * A row of titles: a tap opens the title's screen (ActionClickListener2 kind 7); the quality
 * pickers of a row play through its holder (MovieListHolder, MovieGridHolder).
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieItemHolder> {
    /**
     * items, context, settingsManager and navigator are public fields that the caller fills, and
     * that code holding a view holder can read through its adapter reference.
     */
    public List<Media> items;
    public Context context;
    public PlayerSettings settingsManager;
    public ApiClient navigator;

    @NonNull
    @Override
    public MovieItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieItemHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MovieItemHolder holder, int position) {
        Media media = items.get(position);
        // The title falls back to the name, so entries that only carry a name still get a label.
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // Each bind creates a new listener carrying this row's holder and media, and kind 7
        // selects its behaviour.
        holder.binding.itemCard.setOnClickListener(new ActionClickListener2(holder, media, 7));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CardViews binding;
        /**
         * adapter and outer both point to the enclosing MovieAdapter, so either name reaches its
         * context and other public fields.
         */
        public final MovieAdapter adapter = MovieAdapter.this;
        public final MovieAdapter outer = MovieAdapter.this;

        public MovieViewHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the picked quality of a title. */
        public void startPlayback(Media media, String url, String streamType) {
            // Playback uses the adapter's context, so the holder needs no Context of its own.
            RowActions.play(adapter.context, url, media.getTitle());
        }

        public void startStreaming(Media media, String url, String id) {
            // Same call as startPlayback: the url plays under the media's title in the adapter's
            // context.
            RowActions.play(adapter.context, url, media.getTitle());
        }

        /** Quality list of a series' first episode (DialogOptionClickListener kind 9 ...). */
        public class MovieListHolder {
            /**
             * As inner classes, each instance of these nested holders belongs to one
             * MovieViewHolder. Here outer and parent are two names for it.
             */
            public final MovieViewHolder outer = MovieViewHolder.this;
            public final MovieViewHolder parent = MovieViewHolder.this;
        }

        /** External-player choice of a series' first episode (MediaOptionClickListener 6, MediaActionClickListener 5). */
        public class MovieListFooterHolder {
            public final MovieViewHolder parent = MovieViewHolder.this;
        }

        /** Quality list of a live channel (DialogOptionClickListener kind 8). */
        public class MovieGridHolder {
            public final MovieViewHolder outer = MovieViewHolder.this;
        }
    }

    /**
     * This is the concrete holder the adapter creates. It adds only its viewType constant to
     * MovieViewHolder.
     */
    public class MovieItemHolder extends MovieViewHolder {
        public static final int viewType = 0;

        public MovieItemHolder(CardViews binding) {
            super(binding);
        }
    }
}
