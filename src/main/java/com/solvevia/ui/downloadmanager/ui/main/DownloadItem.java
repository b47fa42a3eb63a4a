/*
 * Wraps an InfoAndPieces as a list row by pointing at the same info and pieces objects.
 */
package com.solvevia.ui.downloadmanager.ui.main;

import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** A row of the downloads list. */
public class DownloadItem extends InfoAndPieces {
    public DownloadItem(InfoAndPieces infoAndPieces) {
        info = infoAndPieces.info;
        pieces = infoAndPieces.pieces;
    }
}
