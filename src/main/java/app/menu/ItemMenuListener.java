/*
 * Routes a popup-menu click on a list row to the row holder that opened the menu. kind decides
 * which holder and item types the stored Object references are cast to, and the clicked menu
 * item's id goes along with the item.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

import downloadlist.DownloadAdapter;

/** Popup menu of a list row: hands the chosen item to the list's host. 1 bookmark, 2 download. */
public final class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Object holder;
    public final Object item;
    public final int kind;

    public ItemMenuListener(Object holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any kind other than 1 takes the download branch, so holder and item must then be a
        // DownloadItemHolder and a DownloadItem, or the casts throw ClassCastException.
        if (kind == 1) {
            ((BookmarkAdapter.BookmarkItemHolder) holder).onItemMenuClicked(menuItem.getItemId(), (BrowserBookmarkItem) item);
        } else {
            ((DownloadAdapter.DownloadItemHolder) holder).onItemMenuClicked(menuItem.getItemId(), (DownloadItem) item);
        }
        // Returning true tells PopupMenu the click was consumed.
        return true;
    }
}
