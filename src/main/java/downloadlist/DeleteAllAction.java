/*
 * Given the selected rows, collects each row's download info and asks the download engine to
 * delete them all in one call, passing along whether their files go too.
 */
package downloadlist;

import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/** Deletes the selected downloads, with their files when asked. */
public class DeleteAllAction implements Consumer<List<? extends InfoAndPieces>> {
    public final DownloadsFragment fragment;
    public final boolean withFile;

    public DeleteAllAction(DownloadsFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<? extends InfoAndPieces> selected) {
        // Keeps the selection's order. An empty selection yields an empty array, which is still
        // handed to the engine.
        DownloadInfo[] infos = new DownloadInfo[selected.size()];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = selected.get(i).info;
        }
        DownloadEngine.getInstance(fragment.requireContext()).deleteDownload(withFile, infos);
    }
}
