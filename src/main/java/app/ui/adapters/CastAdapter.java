/*
 * Shows a paged list of cast members in a RecyclerView, each row with a profile image, the name
 * and an actor or actress label chosen from the gender value. PagedListAdapter uses CAST_DIFF to
 * match and compare items as pages arrive. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it and attaches a GenreClickListener. Rows play animationRes the first time each position
 * is bound, and lastAnimatedPosition and animateItems are the state shared between the scroll
 * listener and binding.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import app.ui.GenreClickListener;

import utils.AnimationUtils;
import utils.AppUtils;

import androidx.paging.PagedListAdapter;

public class CastAdapter extends PagedListAdapter {

    public final Context context;
    /**
     * Highest position already animated. Starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * The scroll listener clears this at the first scroll state change and nothing here sets it
     * back to true, so rows bound after that pass -1 instead of their position.
     */
    public boolean animateItems = true;

    public final int animationRes;

    public static final DiffUtil.ItemCallback<Cast> CAST_DIFF = new DiffUtil.ItemCallback<Cast>() {
        @Override
        public boolean areItemsTheSame(Cast oldItem, Cast newItem) {
            // Items match when the text forms of their ids are equal.
            return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()));
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Cast oldItem, @NotNull Cast newItem) {
            return oldItem.equals(newItem);
        }
    };

    public CastAdapter(Context context,int animationRes) {
        super(CAST_DIFF);
        this.context = context;
        this.animationRes = animationRes;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder holder1 = (CastViewHolder) holder;
        Cast cast = (Cast) getItem(position);
        // A null item, as paging gives for a placeholder, binds nothing.
        if(cast!=null){
            AppUtils.loadImage(context,holder1.imageView, cast.getProfilePath());
            View itemView = holder1.itemView;
            // Only positions beyond the highest seen so far animate. Binding positions 0 to 5
            // animates each of them, and scrolling back to 3 afterwards does not animate it again.
            if (position > lastAnimatedPosition){
                AnimationUtils.animateItem(itemView, animateItems ? position : -1,animationRes);
                lastAnimatedPosition = position;
            }
            holder1.titleView.setText(cast.getName());
            // Gender 1 gives the actress label. Every other value, including 0, gives the actor
            // label.
            if(cast.getGender()==1){
                holder1.genresView.setText( R.string.actress);
            }else{
                holder1.genresView.setText(R.string.actor);
            }
            holder1.rootLayout.setOnClickListener(new GenreClickListener(this, cast, 1));
        }
    }

    public static class CastViewHolder extends RecyclerView.ViewHolder{
        public final TextView titleView;
        public final TextView genresView;
        public final ImageView imageView;
        public final ConstraintLayout rootLayout;

        public CastViewHolder(View rowView) {
            super(rowView);
            titleView = rowView.findViewById(R.id.casttitle);
            genresView = rowView.findViewById(R.id.mgenres);
            imageView = rowView.findViewById(R.id.itemCastImage);
            rootLayout = rowView.findViewById(R.id.rootLayout);
        }
    }
}
