/*
 * Room DAO that writes the series table: insert and saveSerie both add or replace a row by primary
 * key, and deleteSerie removes the row with the entity's key.
 */
package com.solvevia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.solvevia.data.local.entity.Series;

/** Favourite series. */
@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSerie(Series series);

    @Delete
    void deleteSerie(Series series);
}
