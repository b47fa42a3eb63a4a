/*
 * Room DAO for the animes table: insert adds a row or overwrites one with the same id, deleteAnime
 * removes the row with the entity's key, and getAnimes returns LiveData that Room re-queries when
 * the table changes.
 */
package com.solvevia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvevia.data.local.entity.Animes;

import java.util.List;

/** Favourite animes. */
@Dao
public interface AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes animes);

    @Delete
    void deleteAnime(Animes animes);

    @Query("SELECT * FROM animes")
    LiveData<List<Animes>> getAnimes();
}
