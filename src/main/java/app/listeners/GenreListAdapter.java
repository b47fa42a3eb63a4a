/*
 * Binds a list of Media to item_genre cards, each showing the poster, an optional subtitle and the
 * first genre's name, and hands a tap to RowActions.openDetails with that row's Media. The list
 * can be a plain List or a PagedList. setItems replaces it and redraws every row, and getItemCount
 * treats a missing list as empty.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import java.util.List;

import adapters.RowActions;
import app.browse.GenreAdapter;
import utils.AppUtils;

/** Titles of a network in its dialog (item_genre cards); a tap opens the title's details. */
public class GenreListAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {
    public final Context context;
    public List<Media> items;

    public GenreListAdapter(Context context, List<Media> items) {
        this.context = context;
        this.items = items;
    }

    /** Shows another list (a PagedList loads its next pages as its rows are bound). */
    public void setItems(List<Media> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GenreAdapter.GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenreAdapter.GenreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreAdapter.GenreViewHolder holder, int position) {
        // For a PagedList, loadAround tells the list which position is in view so it can fetch
        // nearby pages. It runs before get, so the hint is given even when this row is not loaded
        // yet.
        if (items instanceof PagedList) {
            ((PagedList<Media>) items).loadAround(position);
        }
        Media media = items.get(position);
        // A PagedList can return null for a row that has not loaded yet. Such a row returns early,
        // and the holder keeps whatever it showed last.
        if (media == null) {
            return;
        }
        AppUtils.loadImage(context, holder.posterImage, media.getPosterPath());
        // The subtitle is hidden when there is none and made visible again when there is one,
        // because holders are reused across titles.
        if (media.getSubtitle() != null) {
            holder.subtitleText.setVisibility(View.VISIBLE);
            holder.subtitleText.setText(media.getSubtitle());
        } else {
            holder.subtitleText.setVisibility(View.GONE);
        }
        // Only the first genre is shown. A null or empty genre list clears the text, so a reused
        // holder does not keep an earlier title's genre.
        if (media.getGenres() != null && !media.getGenres().isEmpty()) {
            holder.genresText.setText(media.getGenres().get(0).getName());
        } else {
            holder.genresText.setText("");
        }
        // The lambda captures this row's media, so each bind installs a new listener for the title
        // now shown.
        holder.rootLayout.setOnClickListener(v -> RowActions.openDetails(context, media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
