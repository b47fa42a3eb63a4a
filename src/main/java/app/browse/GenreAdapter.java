/*
 * Grid adapter that binds Media items to item_genre cells, showing a poster, an optional subtitle
 * and genre text, with a click listener on each cell. When lists are diffed, items count as the
 * same by id and as unchanged by equals. Each cell animates only the first time the list grows
 * past it, and the animation start value changes once scrolling has begun.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

import adapters.ItemsAdapter;
import app.ui.GenreClickListener;
import utils.AnimationUtils;
import utils.AppUtils;

public class GenreAdapter extends ItemsAdapter {
	/**
	 * Highest position animated so far. Cells at or below it bind without animation, so scrolling
	 * back up does not replay entries.
	 */
	public int lastAnimatedPosition = -1;
	/**
	 * Cleared on the first scroll state change; nothing in this class sets it back to true.
	 */
	public boolean animateItems = true;
	public final int animDelay;
	public final Context context;
	/**
	 * Raw callback that casts to Media on every call, so each list item must be a Media or the
	 * casts throw ClassCastException.
	 */
	public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback()
	{
		@SuppressLint("DiffUtilEquals")
		@Override
		public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
			return ((Media) oldItem).equals((Media) newItem);
		}
		
		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			return (((Media) oldItem).getId().equals(((Media) newItem).getId()));
		}
	};
	
	public GenreAdapter(Context context, int animDelay) {
		super(DIFF_CALLBACK);
		this.context = context;
		this.animDelay = animDelay;
	}
	
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		// A new listener is added on each attach. Any change of scroll state, including a return
		// to idle, turns animateItems off.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
				animateItems = false;
				super.onScrollStateChanged(recyclerView, i);
			}
		});
		
		super.onAttachedToRecyclerView(recyclerView);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
		return new GenreViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		GenreViewHolder viewHolder = (GenreViewHolder) holder;
		Media model = (Media) getItem(position);
		if (model != null) {
			AppUtils.loadImage(context, viewHolder.posterImage, model.getPosterPath());
			View view = viewHolder.itemView;
			// Example: the first binds of positions 0 to 5 animate with startPosition equal to
			// their position. After a scroll, binding 9 passes -1. Rebinding 3 then skips
			// animation, because 3 is not above 9.
			if (position > lastAnimatedPosition) {
				
				int startPosition;
				
				if (animateItems) {
					startPosition = position;
				}
				else {
					startPosition = -1;
				}
				
				AnimationUtils.animateItem(view, startPosition, animDelay);
				lastAnimatedPosition = position;
			}
			// Both branches set visibility because holders are recycled and may still show another
			// item's subtitle.
			if (model.getSubtitle() != null) {
				viewHolder.subtitleText.setVisibility(View.VISIBLE);
				viewHolder.subtitleText.setText(model.getSubtitle());
			} else {
				viewHolder.subtitleText.setVisibility(View.GONE);
			}
			
			// Each pass overwrites the text, so the cell ends up showing only the last genre's
			// name.
			for(Genre genre : model.getGenres()) {
				viewHolder.genresText.setText(genre.getName());
			}
			
			viewHolder.rootLayout.setOnClickListener(new GenreClickListener(this, model, 6));
		}
	}
	
	public static class GenreViewHolder extends RecyclerView.ViewHolder {
		public final ImageView posterImage;
		public final FrameLayout rootLayout;
		public final TextView subtitleText;
		public final TextView genresText;
		
		public GenreViewHolder(View view) {
			super(view);
			posterImage = view.findViewById(R.id.item_movie_image);
			rootLayout = view.findViewById(R.id.rootLayout);
			genresText = view.findViewById(R.id.mgenres);
			subtitleText = view.findViewById(R.id.substitle);
		}
	}
}
