package com.solvevia.ui.downloadmanager.core.model.data.entity;

/** A download together with its pieces. */
public class InfoAndPieces {
    public DownloadInfo info;
}
