package app.ui;

import android.view.View;

import com.solvevia.data.local.entity.Media;

import adapters.RowActions;
import app.ui.browse.MovieAdapter;

/**
 * Card tap of a title grid; kind picks the holder type. 8: a favourites card
 * (app.ui.browse.MovieAdapter.MovieViewHolder) opens the title's details screen by its type.
 */
public final class MovieClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public MovieClickDispatcher(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) target;
            RowActions.openDetails(holder.adapter.context, (Media) item);
        }
    }
}
