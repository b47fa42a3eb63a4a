/*
 * Room data access for the browser_bookmarks table. It saves a bookmark (a row with the same key
 * is overwritten), updates a bookmark, deletes a batch and reports how many rows went, streams the
 * whole table newest first, and looks one bookmark up by its exact address.
 */
package com.solvevia.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/** The in-app browser's bookmarks. */
@Dao
public interface BrowserBookmarksDao {

    /**
     * REPLACE means saving a bookmark whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(BrowserBookmark bookmark);

    @Update
    void update(BrowserBookmark bookmark);

    @Delete
    int delete(List<BrowserBookmark> bookmarks);

    @Query("SELECT * FROM browser_bookmarks ORDER BY dateAdded DESC")
    LiveData<List<BrowserBookmark>> observeAll();

    /**
     * Room returns null when no row has this exact address.
     */
    @Query("SELECT * FROM browser_bookmarks WHERE url = :url")
    BrowserBookmark getByUrl(String url);
}
