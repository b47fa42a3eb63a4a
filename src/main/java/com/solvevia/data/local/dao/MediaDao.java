package com.solvevia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;

import java.util.List;

/** Favourite movies, and the favourite lookups of the details screens. */
@Dao
public interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMedia(Media media);

    @Delete
    void deleteMedia(Media media);

    @Query("SELECT * FROM media")
    LiveData<List<Media>> getFavoriteMovies();

    @Query("SELECT * FROM series")
    LiveData<List<Series>> getFavoriteSeries();

    /** The history row of a title of this type. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> findByIdAndType(int id, String type);

    /** How many favourite lists (movies, series, animes, channels) hold this id. */
    @Query("SELECT (SELECT COUNT(*) FROM media WHERE id = :id) + (SELECT COUNT(*) FROM series WHERE id = :id)"
            + " + (SELECT COUNT(*) FROM animes WHERE id = :id) + (SELECT COUNT(*) FROM streams WHERE id = :id)")
    int countFavorite(int id);
}
