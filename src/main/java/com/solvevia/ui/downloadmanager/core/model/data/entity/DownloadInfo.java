package com.solvevia.ui.downloadmanager.core.model.data.entity;

import java.util.UUID;

/** One download: what is fetched, where it goes and how far it has come. */
public class DownloadInfo {
    public UUID id = UUID.randomUUID();
    public String mediaId;
    public String fileName;
    public String description;
    public long totalBytes = -1;
    public long dateAdded = System.currentTimeMillis();
    public int statusCode;
    public int notificationMode;
}
