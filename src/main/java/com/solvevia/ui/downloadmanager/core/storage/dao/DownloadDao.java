/*
 * Room data access for downloads and their pieces. A new download should go through the
 * transactional addInfo(info, pieces), so its info row and its piece rows are written together.
 * Readers get every download with its pieces three ways: as a one-off list, as LiveData that emits
 * again when the tables change, or as an Rx stream that runs the query only when subscribed.
 * getUnfinished returns downloads whose status code is below 200, oldest first.
 */
package com.solvevia.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import reactive.Observable2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.UUID;

/** The download manager's downloads and their pieces. */
@Dao
public abstract class DownloadDao {

    @Insert
    public abstract void addInfo(DownloadInfo info);

    /**
     * Pieces use REPLACE, so a piece with an existing key overwrites the stored one. addInfo uses
     * Room's default ABORT, so a duplicate info key throws, and inside the transactional overload
     * that rolls back the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addPieces(List<DownloadPiece> pieces);

    /** Stores a new download with its pieces in one transaction. */
    @Transaction
    public void addInfo(DownloadInfo info, List<DownloadPiece> pieces) {
        addInfo(info);
        addPieces(pieces);
    }

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Update
    public abstract void updatePiece(DownloadPiece piece);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    /**
     * Pieces are deleted by their owner's id, in a separate call from deleteInfo.
     */
    @Query("DELETE FROM download_pieces WHERE infoId = :infoId")
    public abstract void deletePieces(UUID infoId);

    @Transaction
    @Query("SELECT * FROM download_info ORDER BY dateAdded DESC")
    public abstract List<InfoAndPieces> getAllInfoAndPieces();

    @Transaction
    @Query("SELECT * FROM download_info ORDER BY dateAdded DESC")
    public abstract LiveData<List<InfoAndPieces>> observeAllInfoAndPieces();

    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM download_pieces WHERE infoId = :infoId ORDER BY pieceIndex")
    public abstract List<DownloadPiece> getPieces(UUID infoId);

    /**
     * Below 200 is what counts as unfinished here. The order is oldest first, the reverse of the
     * two list queries.
     */
    @Query("SELECT * FROM download_info WHERE statusCode < 200 ORDER BY dateAdded")
    public abstract List<DownloadInfo> getUnfinished();

    /** All downloads with their pieces, read once when subscribed. */
    public Observable2<List<InfoAndPieces>> getAllDownloads() {
        // fromCallable delays the query until subscription and runs it on whatever scheduler the
        // subscriber picks. Room rejects main-thread queries by default, so callers must subscribe
        // on a background scheduler.
        return Observable2.wrap(Observable.fromCallable(this::getAllInfoAndPieces));
    }
}
