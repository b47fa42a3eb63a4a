package com.solvevia.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;

import java.util.UUID;

/** One byte range of a download, fetched on its own connection. */
@Entity(tableName = "download_pieces", primaryKeys = {"infoId", "pieceIndex"},
        indices = @Index("infoId"),
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId",
                onDelete = ForeignKey.CASCADE))
public class DownloadPiece {
    @NonNull
    public UUID infoId;
    public int pieceIndex;
    /** Bytes of the range; -1 when the size is unknown. */
    public long size;
    public long curBytes;
    public int statusCode = StatusCode.STATUS_PENDING;

    public DownloadPiece(@NonNull UUID infoId, int pieceIndex, long size) {
        this.infoId = infoId;
        this.pieceIndex = pieceIndex;
        this.size = size;
    }
}
