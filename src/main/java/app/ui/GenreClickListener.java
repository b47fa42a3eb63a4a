package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.casts.CastDetailsActivity;

import java.util.List;

import adapters.RowActions;

/**
 * Click on a title card or a details screen. kind 1: a cast card (host: the cast adapter, item: the
 * Cast) opens the cast's screen; kind 0: the anime page's cover lists the title's genres; kind 10:
 * the series page's comments dialog (CommentsObserver); every other kind: a card (host: its holder or adapter) opens the title's screen.
 */
public final class GenreClickListener implements View.OnClickListener {
    public final Object host;
    public final Object item;
    public final int kind;

    public GenreClickListener(Object host, Object item, int kind) {
        this.host = host;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 1:
                RowActions.start(context, new Intent(context, CastDetailsActivity.class).putExtra("cast", (Cast) item));
                return;
            case 10:
                ((com.solvevia.ui.seriedetails.SerieDetailsActivity) host).openComments((Media) item);
                return;
            case 0: {
                List<Genre> genres = ((Media) item).getGenres();
                if (genres == null || genres.isEmpty()) {
                    return;
                }
                String[] names = new String[genres.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = genres.get(i).getName();
                }
                new AlertDialog.Builder(context).setTitle(((Media) item).getTitle()).setItems(names, null).show();
                return;
            }
            default:
                RowActions.openDetails(context, (Media) item);
        }
    }
}
