/*
 * Room DAO for the history table. insert, save and saveHistory all run the same REPLACE insert, so
 * a row whose id already exists is overwritten. clearHistory deletes every row, and both readers
 * return LiveData.
 */
package com.solvevia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvevia.data.local.entity.History;

import java.util.List;

/** The watch history: one row per title, replaced as the user watches on. */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    @Delete
    void deleteHistory(History history);

    @Query("DELETE FROM history")
    void clearHistory();

    @Query("SELECT * FROM history")
    LiveData<List<History>> getHistory();

    /**
     * type is the column mapped from History.mediaType; the LiveData holds null when no row
     * matches both id and type.
     */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> findHistory(int id, String type);
}
