/*
 * Shows a paged list of Media as data-bound rows with the title and poster. A row click goes to
 * ClickHandler with kind 0, which opens the details screen for the media type. MEDIA_DIFF lets the
 * paging adapter match items by id and compare their contents with equals.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import app.databinding.MovieItemBinding;

import org.jetbrains.annotations.NotNull;

import utils.AppUtils;

import androidx.paging.PagedListAdapter;

public class MediaAdapter extends PagedListAdapter {
    public final Context context;
    public static final DiffUtil.ItemCallback<Media> MEDIA_DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldLocation, Media newLocation) {
            // Identity is the id compared with equals, so getId() must not be null.
            return oldLocation.getId().equals(newLocation.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldLocation, @NotNull Media newLocation) {
            return oldLocation.equals(newLocation);
        }
    };

    public MediaAdapter(Context context) {
        super(MEDIA_DIFF);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBinding binding = (MovieItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filmographie, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Expects a loaded item, because the title is read without a null check.
        MediaViewHolder holder1 = (MediaViewHolder) holder;
        Media location = (Media) getItem(position);
        holder1.binding.movieName.setText(location.getTitle());
        // Kind 0 tells ClickHandler to start the details activity from this holder's owner
        // context, using the Media.
        holder1.binding.rootLayout.setOnClickListener(new ClickHandler(holder1, location, 0));
        AppUtils.loadImage(holder1.owner.context, holder1.binding.imageView, location.getPosterPath());
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exposes the enclosing adapter so that ClickHandler can reach its context from the
         * holder.
         */
        public final MediaAdapter owner = MediaAdapter.this;
        public final MovieItemBinding binding;

        public MediaViewHolder(MovieItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
