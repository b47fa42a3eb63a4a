/*
 * Room DAO for the resumes table: insert and save both replace a row with the same key,
 * clearResume empties the table, hasResume answers directly, and getResume observes one row.
 */
package com.solvevia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvevia.data.model.media.Resume;

/** Last playback positions kept on the device (offline resume). */
@Dao
public interface ResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Resume resume);

    @Query("DELETE FROM resumes")
    void clearResume();

    /**
     * Returns a plain boolean, so it runs on the calling thread, and Room refuses main-thread
     * queries unless the database allows them.
     */
    @Query("SELECT COUNT(*) > 0 FROM resumes WHERE id = :id")
    boolean hasResume(int id);

    @Query("SELECT * FROM resumes WHERE id = :id")
    LiveData<Resume> getResume(int id);
}
