/*
 * Applies a LiveData value by kind: kind 0 shows or hides an anime page's resume row from a
 * History, and other kinds store a title list in a genre or network adapter and show it through
 * that adapter's list adapter in a three-column grid.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import java.util.List;

import app.browse.GenreAdapter2;
import app.listeners.GenreListAdapter;
import app.networks.NetworkAdapter;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Titles of a network dialog: shows the list in the dialog's grid through the adapter's
 * listAdapter. Kind 2: networks page (GenreAdapter2), 3: home row (NetworkAdapter). Kind 0: the
 * anime page's history of the title (shows the resume row from the local resume).
 */
public final class ObserverAdapter implements Observer<Object> {
    public final Object holder;
    public final RecyclerView recyclerView;
    public final int kind;
    public Media media;

    /**
     * For kind 0 only: recyclerView is left null, since that path never touches the grid.
     */
    public ObserverAdapter(Object holder, Media media, int kind) {
        this(holder, (RecyclerView) null, kind);
        this.media = media;
    }

    public ObserverAdapter(Object holder, RecyclerView recyclerView, int kind) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            showResume((AnimeDetailsActivity) holder, (History) value);
            return;
        }
        // A null list is ignored, and the grid stays as it was.
        List<Media> list = (List<Media>) value;
        if (list == null) {
            return;
        }
        RecyclerView.Adapter listAdapter;
        if (kind == 2) {
            GenreAdapter2 adapter = ((GenreAdapter2.GenreViewHolder) holder).adapter;
            adapter.genres = list;
            listAdapter = adapter.listAdapter;
        } else {
            NetworkAdapter adapter = ((NetworkAdapter.SubscriptionViewHolder) holder).adapter;
            adapter.genres = list;
            listAdapter = adapter.listAdapter;
        }
        ((GenreListAdapter) listAdapter).setItems(list);
        // Set-up runs only while the grid does not yet show this list adapter. On the first list,
        // getAdapter() is null, so the layout manager, decoration and adapter are set. Later lists
        // only go through setItems, so decorations are not stacked.
        if (recyclerView.getAdapter() != listAdapter) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(recyclerView.getContext(), 0), true));
            recyclerView.setAdapter(listAdapter);
        }
    }

    static void showResume(AnimeDetailsActivity activity, History history) {
        if (history == null) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
        // mediaId is parsed as an int, so it must be numeric; a null id leaves the row visible
        // without loading the resume point.
        if (history.mediaId != null) {
            activity.mediaRepository.getLocalResume(Integer.parseInt(history.mediaId))
                    .observe(activity, new LiveDataObserver2(activity, history, 0));
        }
    }
}
