/*
 * Room DAO for the streams table. It is an abstract class rather than an interface, so it keeps
 * the RoomDatabase passed to its constructor and builds getStreams on top of the generated
 * loadStreams. The other methods are Room-generated: REPLACE insert, delete by key, an existence
 * check and a one-shot read of every row.
 */
package com.solvevia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.solvevia.data.local.entity.Stream;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/** Favourite live channels. */
@Dao
public abstract class StreamDao {

    /**
     * Handed to AppDatabase.observe together with the table name to watch.
     */
    private final RoomDatabase database;

    public StreamDao(RoomDatabase database) {
        this.database = database;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Stream stream);

    @Delete
    public abstract void deleteStream(Stream stream);

    /**
     * True when a row with this id exists; runs on the calling thread because it returns a plain
     * boolean.
     */
    @Query("SELECT COUNT(*) > 0 FROM streams WHERE id = :id")
    public abstract boolean contains(int id);

    /**
     * A single read with no observation; getStreams is the variant that emits again.
     */
    @Query("SELECT * FROM streams")
    public abstract List<Stream> loadStreams();

    /** The channels, emitted again each time the table changes. */
    public Flowable<List<Stream>> getStreams() {
        return AppDatabase.observe(database, this::loadStreams, "streams");
    }
}
