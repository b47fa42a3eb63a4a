package com.solvevia.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;

import java.util.UUID;

/** One download: what is fetched, where it goes and how far it has come. */
@Entity(tableName = "download_info")
public class DownloadInfo {
    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();
    public String url;
    /** Folder the file goes to (a file path or file:// URI). */
    public String dirPath;
    public String mediaId;
    /** Kind of title ("0" movie ...), as the add-download form sets it. */
    public String type;
    public String title;
    public String backdrop;
    public String fileName;
    public String description;
    public String mimeType;
    public String userAgent;
    public String referer;
    /** Extra request header, "Name: value". */
    public String header;
    public String checksum;
    public long totalBytes = -1;
    public long dateAdded = System.currentTimeMillis();
    public int statusCode = StatusCode.STATUS_PENDING;
    public String statusMsg;
    public int numPieces = 1;
    public boolean retry = true;
    public boolean unmeteredConnectionsOnly;
    /** Whether the server answers byte ranges (pieces and resuming need it). */
    public boolean partialSupport = true;
    public int notificationMode;
}
