/*
 * Room DAO for the downloads table: insert and saveDownload run the same REPLACE insert, clear
 * empties the table, and both readers return LiveData that Room refreshes when the table changes.
 */
package com.solvevia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvevia.data.local.entity.Download;

import java.util.List;

/** The titles of the downloads list (poster, name ...), by media id. */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDownload(Download download);

    @Query("DELETE FROM downloads")
    void clear();

    /**
     * The LiveData holds null when no row has this id.
     */
    @Query("SELECT * FROM downloads WHERE id = :id")
    LiveData<Download> getDownloadById(int id);

    @Query("SELECT * FROM downloads")
    LiveData<List<Download>> getDownloads();
}
