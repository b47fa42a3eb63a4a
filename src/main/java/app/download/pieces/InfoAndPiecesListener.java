/*
 * Specializes the data callback to InfoAndPieces values, so callers need not repeat the generic
 * type.
 */
package app.download.pieces;

import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import callback.DataCallback;

public interface InfoAndPiecesListener extends DataCallback<InfoAndPieces> {
}
