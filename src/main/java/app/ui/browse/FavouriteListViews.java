/*
 * Builds the views for the online favourites pages in code: a FrameLayout root holding an
 * EmptyRecyclerView laid out as a three-column grid and a TextView with the favourites empty text.
 * Both children fill the root, and the text is centered inside its view.
 */
package app.ui.browse;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solvevia.corp.R;

import widgets.EmptyRecyclerView;

/** Views of the online favourites pages: a three-column grid and its empty text. */
public final class FavouriteListViews {
    public final FrameLayout root;
    public final EmptyRecyclerView listView;
    public final TextView emptyView;

    public FavouriteListViews(Context context) {
        root = new FrameLayout(context);
        listView = new EmptyRecyclerView(context);
        // Only the layout manager is set here; no adapter or empty view is attached to the list.
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        emptyView = new TextView(context);
        emptyView.setText(R.string.favourites_empty);
        // With the view filling the root, center gravity puts the text in the middle of the page.
        emptyView.setGravity(Gravity.CENTER);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the list, the empty text is drawn above it.
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
