/*
 * RecyclerView adapter that binds each pinned Media into a grid item, choosing the name text and
 * the click and long-click listeners by media type. Anime and series entries show getName and can
 * show a new-episodes badge; every other type shows getTitle and gets the generic media listeners.
 * Label, premium badge, rating and poster are set for every entry.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseMovieGridItemBinding;
import utils.AppUtils;
import app.ui.MediaActionListener;
import app.ui.MultiActionClickListener;
import app.ui.SerieClickListener;
import app.util.FrameworkDrmProvider;
import app.util.DialogUtils;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import java.util.List;

public class PinnedMediaAdapter  extends RecyclerView.Adapter {

   public Context context;
   public List<Media> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseMovieGridItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pinned,parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder vh = (MediaViewHolder)holder;
        Media movie = items.get(position);
        if (movie.getLabel() != null){
            vh.binding.labelText.setVisibility(View.VISIBLE);
            vh.binding.labelText.setText(movie.getLabel());
        }else vh.binding.labelText.setVisibility(View.GONE);
        // The badge is hidden first and turned on only for anime or series whose getNewEpisodes is
        // 1; other types never show it.
        vh.binding.newEpisodesBadge.setVisibility(View.GONE);
        // getType must not be null because equals is called on it, and the match is exact and
        // case-sensitive, so "Serie" would fall into the final branch.
        if (movie.getType().equals("anime")){
            vh.binding.movieName.setText(movie.getName());
            if (movie.getNewEpisodes() == 1)
                vh.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
            vh.binding.rootLayout.setOnLongClickListener(new MovieLongClickListener(vh,movie));
            vh.binding.rootLayout.setOnClickListener(new MultiActionClickListener(vh,movie,6));
        }else  if (movie.getType().equals("serie")){
            vh.binding.movieName.setText(movie.getName());
            if (movie.getNewEpisodes() == 1)
                vh.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
            vh.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(vh,movie,1));
            vh.binding.rootLayout.setOnClickListener(new SerieClickListener(vh,movie,5));
        }else {
            vh.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener5(vh,movie,2));
            vh.binding.rootLayout.setOnClickListener(new MediaActionListener(vh,movie,4));
            vh.binding.movieName.setText(movie.getTitle());
        }
        if (movie.getPremium() == 1){
            vh.binding.premiumBadge.setVisibility(View.VISIBLE);
        }else  vh.binding.premiumBadge.setVisibility(View.GONE);
        DialogUtils.setRating(movie,2.0F,vh.binding.ratingBar);
        FrameworkDrmProvider.showRating(movie,vh.binding.viewRating);
        // Uses the adapter's context, so context must be set before binding.
        AppUtils.loadImage(context, vh.binding.itemMovieImage, movie.getPosterPath());
    }

    @Override
    public int getItemCount() {
        if (items != null){
            return items.size();
        }
        return 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder{
        public static final int viewType = 0;
        public final BaseMovieGridItemBinding binding;
        /**
         * Gives listeners created with the holder a reference to the enclosing adapter.
         */
        public final PinnedMediaAdapter adapter = PinnedMediaAdapter.this;
        public MediaViewHolder(BaseMovieGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
