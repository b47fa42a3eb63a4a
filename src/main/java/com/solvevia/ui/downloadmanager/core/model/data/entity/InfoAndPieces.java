package com.solvevia.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A download together with its pieces. */
public class InfoAndPieces {
    @Embedded
    public DownloadInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces;

    /** Bytes fetched so far over all pieces. */
    public long downloadedBytes() {
        long sum = 0;
        if (pieces != null) {
            for (DownloadPiece piece : pieces) {
                sum += piece.curBytes;
            }
        }
        return sum;
    }

    /** Percent done, 0 while the size is unknown. */
    public int progress() {
        return info.totalBytes > 0 ? (int) (downloadedBytes() * 100 / info.totalBytes) : 0;
    }
}
