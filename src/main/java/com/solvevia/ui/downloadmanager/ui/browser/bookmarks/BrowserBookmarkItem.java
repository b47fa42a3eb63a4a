package com.solvevia.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** A bookmark as a row of the bookmarks list. */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    private BrowserBookmarkItem(Parcel source) {
        super(source);
    }

    /** Same row content (the list redraws a row only when this is false). */
    public boolean equalsContent(BrowserBookmarkItem other) {
        return url.equals(other.url) && java.util.Objects.equals(name, other.name) && dateAdded == other.dateAdded;
    }

    public static final Creator<BrowserBookmarkItem> CREATOR = new Creator<BrowserBookmarkItem>() {
        @Override
        public BrowserBookmarkItem createFromParcel(Parcel source) {
            return new BrowserBookmarkItem(source);
        }

        @Override
        public BrowserBookmarkItem[] newArray(int size) {
            return new BrowserBookmarkItem[size];
        }
    };
}
