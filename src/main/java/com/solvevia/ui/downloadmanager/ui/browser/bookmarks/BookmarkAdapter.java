package com.solvevia.ui.downloadmanager.ui.browser.bookmarks;

import app.ui.ActionClickListener3;
import app.ui.AdClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.ArrayList;
import java.util.List;

/** The bookmarks list: a row opens its page, its menu edits, copies or deletes it. */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {

    /** What the list's host does with a row. */
    public interface BookmarkItemHolder {
        void onItemClicked(@NonNull BrowserBookmarkItem item);

        void onItemMenuClicked(int menuId, @NonNull BrowserBookmarkItem item);
    }

    private final BookmarkItemHolder listener;
    private final List<BrowserBookmarkItem> items = new ArrayList<>();

    public BookmarkAdapter(BookmarkItemHolder listener) {
        this.listener = listener;
    }

    /** Replaces the rows with these bookmarks. */
    public void setItems(List<? extends BrowserBookmark> bookmarks) {
        items.clear();
        for (BrowserBookmark bookmark : bookmarks) {
            items.add(bookmark instanceof BrowserBookmarkItem ? (BrowserBookmarkItem) bookmark : new BrowserBookmarkItem(bookmark));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dm_item_bookmark, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = items.get(position);
        holder.name.setText(item.name != null && !item.name.isEmpty() ? item.name : item.url);
        holder.url.setText(item.url);
        // A row returns its page to the browser (AdClickListener kind 1); its menu button opens the
        // row's menu for the host (ActionClickListener3 kind 2).
        holder.itemView.setOnClickListener(new AdClickListener(holder, listener, item, 1));
        holder.menu.setOnClickListener(new ActionClickListener3(listener, item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView url;
        public final ImageButton menu;
        /** While rows are being selected, a click does not open the page. */
        public boolean selectionMode;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bookmark_name);
            url = itemView.findViewById(R.id.bookmark_url);
            menu = itemView.findViewById(R.id.bookmark_menu);
        }
    }
}
